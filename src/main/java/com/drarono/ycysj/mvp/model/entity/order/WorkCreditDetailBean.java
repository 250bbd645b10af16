/*
 * Carries one combined credit-check result as plain data: a top-level object holding six sections,
 * each a nested static class of String fields, and some of those hold nested objects of their own.
 * Nothing here computes, checks or converts. Every getter returns the stored reference and every
 * setter replaces it, so a field that is never set stays null. Scores, amounts, dates and statuses
 * are all kept as text, so a caller that compares or adds them has to parse them first. ScoreBean
 * is the one type reused, backing all six scored entries of ZcxBean.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.util.List;

/**
 * Each section can be missing on its own, so a reader null-checks every link of a path such as
 * getZcx().getZhpf().getScore(); any null link throws NullPointerException.
 */
public class WorkCreditDetailBean {
    private BaseBean base;
    private PbankBean pbank;
    private FicoBank100Bean fico_bank100;
    private ZcxBean zcx;
    private MobileRealNameBean mobile_real_name;
    private OnlineLoanRecordBean online_loan_record;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public PbankBean getPbank() {
        return pbank;
    }

    public void setPbank(PbankBean pbank) {
        this.pbank = pbank;
    }

    public FicoBank100Bean getFico_bank100() {
        return fico_bank100;
    }

    public void setFico_bank100(FicoBank100Bean fico_bank100) {
        this.fico_bank100 = fico_bank100;
    }

    public ZcxBean getZcx() {
        return zcx;
    }

    public void setZcx(ZcxBean zcx) {
        this.zcx = zcx;
    }

    public MobileRealNameBean getMobile_real_name() {
        return mobile_real_name;
    }

    public void setMobile_real_name(MobileRealNameBean mobile_real_name) {
        this.mobile_real_name = mobile_real_name;
    }

    public OnlineLoanRecordBean getOnline_loan_record() {
        return online_loan_record;
    }

    public void setOnline_loan_record(OnlineLoanRecordBean online_loan_record) {
        this.online_loan_record = online_loan_record;
    }

    /**
     * Three free-text identity values with no format enforced; an empty string and null stay
     * distinct, since nothing here normalises them.
     */
    public static class BaseBean {
        private String name;
        private String mobile;
        private String idcard;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

    }

    /**
     * Besides the query_status most sections carry, this one has its own credit_status and a
     * remark; the two statuses are set separately and can disagree.
     */
    public static class PbankBean {
        private String query_status;
        private String credit_status;
        private String remark;
        /**
         * The list is held by reference: getImages hands out the same list that setImages
         * received, so adding to or clearing it through either end changes what this bean holds.
         * It is null until set, not an empty list.
         */
        private List<String> images;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getCredit_status() {
            return credit_status;
        }

        public void setCredit_status(String credit_status) {
            this.credit_status = credit_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

    }

    /**
     * Has no query_status of its own; each of its two sub-results carries one, so bank100 and fico
     * are checked separately, and either can be null while the other is set.
     */
    public static class FicoBank100Bean {
        private String remark;
        private Bank100Bean bank100;
        private FicoBean fico;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Bank100Bean getBank100() {
            return bank100;
        }

        public void setBank100(Bank100Bean bank100) {
            this.bank100 = bank100;
        }

        public FicoBean getFico() {
            return fico;
        }

        public void setFico(FicoBean fico) {
            this.fico = fico;
        }

        /**
         * Same two fields as ZcxBean.ScoreBean but a separate type, so a value of one cannot be
         * passed where the other is expected without copying field by field.
         */
        public static class Bank100Bean {
            private String query_status;
            private String score;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

        }

        /**
         * Holds only a query status, with no score field.
         */
        public static class FicoBean {
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

        }

    }

    /**
     * Three text results plus six scored entries that all share ScoreBean, so code written for one
     * of lynlpf, pffsd, sfsxpf, sjxypf, xyjlpf or zhpf handles any of them.
     */
    public static class ZcxBean {
        private String query_status;
        private String most_serious_risk;
        private String result_resume;
        private ScoreBean lynlpf;
        private ScoreBean pffsd;
        private ScoreBean sfsxpf;
        private ScoreBean sjxypf;
        private ScoreBean xyjlpf;
        private ScoreBean zhpf;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getMost_serious_risk() {
            return most_serious_risk;
        }

        public void setMost_serious_risk(String most_serious_risk) {
            this.most_serious_risk = most_serious_risk;
        }

        public String getResult_resume() {
            return result_resume;
        }

        public void setResult_resume(String result_resume) {
            this.result_resume = result_resume;
        }

        public ScoreBean getLynlpf() {
            return lynlpf;
        }

        public void setLynlpf(ScoreBean lynlpf) {
            this.lynlpf = lynlpf;
        }

        public ScoreBean getPffsd() {
            return pffsd;
        }

        public void setPffsd(ScoreBean pffsd) {
            this.pffsd = pffsd;
        }

        public ScoreBean getSfsxpf() {
            return sfsxpf;
        }

        public void setSfsxpf(ScoreBean sfsxpf) {
            this.sfsxpf = sfsxpf;
        }

        public ScoreBean getSjxypf() {
            return sjxypf;
        }

        public void setSjxypf(ScoreBean sjxypf) {
            this.sjxypf = sjxypf;
        }

        public ScoreBean getXyjlpf() {
            return xyjlpf;
        }

        public void setXyjlpf(ScoreBean xyjlpf) {
            this.xyjlpf = xyjlpf;
        }

        public ScoreBean getZhpf() {
            return zhpf;
        }

        public void setZhpf(ScoreBean zhpf) {
            this.zhpf = zhpf;
        }

        /**
         * A status and a score paired as text. The score is not parsed, so compared as strings
         * "1000" sorts before "650" because '1' is less than '6'; convert it first to compare by
         * number.
         */
        public static class ScoreBean {
            private String query_status;
            private String score;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

        }

    }

    /**
     * network_time is kept as the text given; this class applies no unit or date format to it.
     */
    public static class MobileRealNameBean {
        private String query_status;
        private String real_name;
        private String network_time;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getNetwork_time() {
            return network_time;
        }

        public void setNetwork_time(String network_time) {
            this.network_time = network_time;
        }

    }

    /**
     * Every loan field, including contract_amount, overdue_amount and loan_periods, is text, so
     * totals need parsing. A null or non-numeric value makes Integer.parseInt or
     * Double.parseDouble throw.
     */
    public static class OnlineLoanRecordBean {
        private String query_status;
        /**
         * Field, getter and setter all share the spelling have_reocrd, so a name-based mapping
         * such as Gson's default field mapping matches that exact key.
         */
        private String have_reocrd;
        private String contract_date;
        private String contract_amount;
        private String loan_type;
        private String loan_status;
        private String loan_periods;
        private String also_status;
        private String overdue_amount;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getHave_reocrd() {
            return have_reocrd;
        }

        public void setHave_reocrd(String have_reocrd) {
            this.have_reocrd = have_reocrd;
        }

        public String getContract_date() {
            return contract_date;
        }

        public void setContract_date(String contract_date) {
            this.contract_date = contract_date;
        }

        public String getContract_amount() {
            return contract_amount;
        }

        public void setContract_amount(String contract_amount) {
            this.contract_amount = contract_amount;
        }

        public String getLoan_type() {
            return loan_type;
        }

        public void setLoan_type(String loan_type) {
            this.loan_type = loan_type;
        }

        public String getLoan_status() {
            return loan_status;
        }

        public void setLoan_status(String loan_status) {
            this.loan_status = loan_status;
        }

        public String getLoan_periods() {
            return loan_periods;
        }

        public void setLoan_periods(String loan_periods) {
            this.loan_periods = loan_periods;
        }

        public String getAlso_status() {
            return also_status;
        }

        public void setAlso_status(String also_status) {
            this.also_status = also_status;
        }

        public String getOverdue_amount() {
            return overdue_amount;
        }

        public void setOverdue_amount(String overdue_amount) {
            this.overdue_amount = overdue_amount;
        }

    }
}
