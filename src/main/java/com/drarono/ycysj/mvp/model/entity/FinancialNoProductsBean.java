/*
 * Models a three-level choice tree: the outer list holds business entries, each business holds
 * banks, and each bank holds loan periods as label/value pairs. Each level overrides toString to
 * give its display text (business_name, bank_name, label), so choosing a business, then a bank,
 * then a period can show every level straight from these objects while the value fields are read
 * for the chosen entry. Every list is null until set.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class FinancialNoProductsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * bank_list belongs to this business only; switching to another business means reading
         * that entry's own bank_list.
         */
        private List<BankListBean> bank_list;
        private String business_name;
        private String business_type;

        public List<BankListBean> getBank_list() {
            return bank_list;
        }

        public void setBank_list(List<BankListBean> bank_list) {
            this.bank_list = bank_list;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        /**
         * The text a picker wheel shows for this entry.
         */
        @Override
        public String toString() {
            // A null business_name makes this return null rather than text.
            return business_name;
        }

        public static class BankListBean {
            private String bank_code;
            private String bank_name;
            /**
             * loan_periods_list is held per bank, so the periods on offer can differ between banks
             * of the same business.
             */
            private List<LoanPeriodsListBean> loan_periods_list;

            public String getBank_code() {
                return bank_code;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public List<LoanPeriodsListBean> getLoan_periods_list() {
                return loan_periods_list;
            }

            public void setLoan_periods_list(List<LoanPeriodsListBean> loan_periods_list) {
                this.loan_periods_list = loan_periods_list;
            }

            /**
             * The text a picker wheel shows for this entry.
             */
            @Override
            public String toString() {
                return bank_name;
            }

            public static class LoanPeriodsListBean {
                private String label;
                /**
                 * value is kept apart from label, so what is shown and what is read back for a
                 * chosen period can differ, for instance label "12 months" with value "12".
                 */
                private String value;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * The text a picker wheel shows for this entry.
                 */
                @Override
                public String toString() {
                    return label;
                }

            }

        }

    }
}
