/*
 * Maps FaceSignBean objects to the FACE_SIGN_BEAN table, whose twelve text columns have no primary
 * key. Each Property ordinal from 0 to 11 matches the column order in createTable, the cursor
 * offset in both readEntity methods and, plus one, the bind index in both bindValues methods, so
 * these four places must change together. The key methods report that there is no key: readKey and
 * getKey return null, hasKey returns false and nothing is written back after an insert. A null
 * field is stored as SQL NULL and read back as null.
 */
package com.selvabex.tourism.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarono.ycysj.mvp.model.entity.FaceSignBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FACE_SIGN_BEAN".
 */
public class FaceSignBeanDao extends AbstractDao<FaceSignBean, Void> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "FACE_SIGN_BEAN";

    /**
     * Properties of entity FaceSignBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag (false for every
         * column here) and column name.
         */
        public final static Property BankCode = new Property(0, String.class, "bankCode", false,
                "BANK_CODE");
        public final static Property AssuerNo = new Property(1, String.class, "assuerNo", false,
                "ASSUER_NO");
        public final static Property OrderNo = new Property(2, String.class, "orderNo", false,
                "ORDER_NO");
        public final static Property Regfrom = new Property(3, String.class, "regfrom", false,
                "REGFROM");
        public final static Property Business_type = new Property(4, String.class,
                "business_type",
                false, "BUSINESS_TYPE");
        public final static Property ClientIdCard = new Property(5, String.class,
                "clientIdCard", false,
                "CLIENT_ID_CARD");
        public final static Property EsbUrl = new Property(6, String.class, "esbUrl", false,
                "ESB_URL");
        public final static Property ClientName = new Property(7, String.class, "clientName",
                false,
                "CLIENT_NAME");
        public final static Property CarType = new Property(8, String.class, "carType", false,
                "CAR_TYPE");
        public final static Property LoanAmount = new Property(9, String.class, "loanAmount",
                false,
                "LOAN_AMOUNT");
        public final static Property ActualLoanAmount = new Property(10, String.class,
                "actualLoanAmount", false,
                "ACTUAL_LOAN_AMOUNT");
        public final static Property InstalmentNum = new Property(11, String.class,
                "instalmentNum",
                false, "INSTALMENT_NUM");
    }


    public FaceSignBeanDao(DaoConfig config) {
        super(config);
    }

    public FaceSignBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "FACE_SIGN_BEAN" ( and
        // creating a table that already exists does not fail; with false it does fail. No column
        // is a key and every column is TEXT that accepts NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACE_SIGN_BEAN\" (" + //
                "\"BANK_CODE\" TEXT," + // 0: bankCode
                "\"ASSUER_NO\" TEXT," + // 1: assuerNo
                "\"ORDER_NO\" TEXT," + // 2: orderNo
                "\"REGFROM\" TEXT," + // 3: regfrom
                "\"BUSINESS_TYPE\" TEXT," + // 4: business_type
                "\"CLIENT_ID_CARD\" TEXT," + // 5: clientIdCard
                "\"ESB_URL\" TEXT," + // 6: esbUrl
                "\"CLIENT_NAME\" TEXT," + // 7: clientName
                "\"CAR_TYPE\" TEXT," + // 8: carType
                "\"LOAN_AMOUNT\" TEXT," + // 9: loanAmount
                "\"ACTUAL_LOAN_AMOUNT\" TEXT," + // 10: actualLoanAmount
                "\"INSTALMENT_NUM\" TEXT);"); // 11: instalmentNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, with ifExists true this runs DROP TABLE IF EXISTS "FACE_SIGN_BEAN", which
        // does nothing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACE_SIGN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FaceSignBean entity) {
        // Clearing first means a null field leaves its slot unbound, which SQLite stores as NULL,
        // so a reused statement never carries over a value bound for an earlier entity.
        stmt.clearBindings();

        String bankCode = entity.getBankCode();
        if (bankCode != null) {
            // Bind indices are 1-based, so bankCode at ordinal 0 binds to index 1 and
            // instalmentNum at ordinal 11 binds to index 12.
            stmt.bindString(1, bankCode);
        }

        String assuerNo = entity.getAssuerNo();
        if (assuerNo != null) {
            stmt.bindString(2, assuerNo);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(3, orderNo);
        }

        String regfrom = entity.getRegfrom();
        if (regfrom != null) {
            stmt.bindString(4, regfrom);
        }

        String business_type = entity.getBusiness_type();
        if (business_type != null) {
            stmt.bindString(5, business_type);
        }

        String clientIdCard = entity.getClientIdCard();
        if (clientIdCard != null) {
            stmt.bindString(6, clientIdCard);
        }

        String esbUrl = entity.getEsbUrl();
        if (esbUrl != null) {
            stmt.bindString(7, esbUrl);
        }

        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(8, clientName);
        }

        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(9, carType);
        }

        String loanAmount = entity.getLoanAmount();
        if (loanAmount != null) {
            stmt.bindString(10, loanAmount);
        }

        String actualLoanAmount = entity.getActualLoanAmount();
        if (actualLoanAmount != null) {
            stmt.bindString(11, actualLoanAmount);
        }

        String instalmentNum = entity.getInstalmentNum();
        if (instalmentNum != null) {
            stmt.bindString(12, instalmentNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FaceSignBean entity) {
        // Same binding as the DatabaseStatement overload for the platform statement type; both
        // must list the same columns in the same order.
        stmt.clearBindings();

        String bankCode = entity.getBankCode();
        if (bankCode != null) {
            stmt.bindString(1, bankCode);
        }

        String assuerNo = entity.getAssuerNo();
        if (assuerNo != null) {
            stmt.bindString(2, assuerNo);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(3, orderNo);
        }

        String regfrom = entity.getRegfrom();
        if (regfrom != null) {
            stmt.bindString(4, regfrom);
        }

        String business_type = entity.getBusiness_type();
        if (business_type != null) {
            stmt.bindString(5, business_type);
        }

        String clientIdCard = entity.getClientIdCard();
        if (clientIdCard != null) {
            stmt.bindString(6, clientIdCard);
        }

        String esbUrl = entity.getEsbUrl();
        if (esbUrl != null) {
            stmt.bindString(7, esbUrl);
        }

        String clientName = entity.getClientName();
        if (clientName != null) {
            stmt.bindString(8, clientName);
        }

        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(9, carType);
        }

        String loanAmount = entity.getLoanAmount();
        if (loanAmount != null) {
            stmt.bindString(10, loanAmount);
        }

        String actualLoanAmount = entity.getActualLoanAmount();
        if (actualLoanAmount != null) {
            stmt.bindString(11, actualLoanAmount);
        }

        String instalmentNum = entity.getInstalmentNum();
        if (instalmentNum != null) {
            stmt.bindString(12, instalmentNum);
        }
    }

    /**
     * No key column exists, so no key is read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public boolean hasKey(FaceSignBean entity) {
        // Always false, since a FaceSignBean has no key field.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports entities as updateable, although with no key to match on a row cannot be picked
        // out for an update.
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public FaceSignBean readEntity(Cursor cursor, int offset) {
        // The offset lets these columns start partway through a cursor row; with offset 3,
        // bankCode comes from cursor column 3 and instalmentNum from column 14. A NULL column
        // becomes null, and the arguments must follow the constructor's parameter order.
        FaceSignBean entity = new FaceSignBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bankCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // assuerNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderNo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // regfrom
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // business_type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientIdCard
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // esbUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clientName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loanAmount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), //
                // actualLoanAmount
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // instalmentNum
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FaceSignBean entity, int offset) {
        // Fills an existing instance instead of creating one, using the same column offsets as the
        // constructor call above.
        entity.setBankCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAssuerNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegfrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBusiness_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientIdCard(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEsbUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClientName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLoanAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setActualLoanAmount(cursor.isNull(offset + 10) ? null : cursor.getString(offset +
                10));
        entity.setInstalmentNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(FaceSignBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(FaceSignBean entity) {
        // Returns null for every entity, matching the table's lack of a key.
        return null;
    }

}
