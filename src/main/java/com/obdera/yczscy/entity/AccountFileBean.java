/*
 * Response bean grouping three statement entries. The three nested types add nothing to FileBean,
 * so each statement exposes the same two names and differs only by the field that holds it.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

/**
 * A company's three uploaded financial statements (op=accountFile). A report is uploaded only when both names are set.
 */
public class AccountFileBean extends BaseEntity {
    /**
     * None of the three is set in this class, so each stays null unless filled. The upload test
     * then looks at both names of the FileBean.
     */
    private CashFlowBean cashFlow;
    private DebtBean debt;
    private ProfitBean profit;

    public CashFlowBean getCashFlow() {
        return cashFlow;
    }

    public DebtBean getDebt() {
        return debt;
    }

    public ProfitBean getProfit() {
        return profit;
    }

    /**
     * One statement file: its original name and the name it is stored under.
     */
    public static class FileBean {
        private String fileName;
        private String fileNewName;

        public String getFileName() {
            return fileName;
        }

        public String getFileNewName() {
            return fileNewName;
        }
    }

    public static class CashFlowBean extends FileBean {
    }

    public static class DebtBean extends FileBean {
    }

    public static class ProfitBean extends FileBean {
    }
}
