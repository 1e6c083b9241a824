/*
 * Holds one response envelope whose data part carries a list of rows, a total and a success flag.
 * Each row carries procurement, stock, flow and audit fields much like the single apply record in
 * ReceiveInformationBean. The nested types are plain holders: getters return the stored field and
 * setters overwrite it, with no checks or derived values. A reader calls getData, then getRows,
 * then iterates, and both getData and getRows return null until their setters run. Only the row
 * type implements Serializable, so a row, unlike the envelope or the data wrapper, can go through
 * Java serialization.
 */
package zennono.com.cn.hk135.work.job.procurement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Uses the same three-part envelope as ReceiveInformationBean, but its data part holds a list
 * instead of one record, so the two types cannot stand in for each other when reading a response.
 */
public class RegisterListBean {

    /**
     * Free text that stays null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setData is called, so getData().getRows() throws NullPointerException when no
     * data part was set.
     */
    private DataBean data;
    /**
     * Primitive int, so an absent code reads 0, the same as an explicit 0.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * total, success and rows are independent fields. Nothing here makes total equal rows.size()
     * or derives success from code.
     */
    public static class DataBean {

        /**
         * Kept apart from the list, so total can hold 50 while rows holds 10; callers must not
         * treat it as the list length.
         */
        private int total;
        /**
         * Primitive boolean, so a flag that was never set reads false.
         */
        private boolean success;
        /**
         * Null until setRows is called, so an unset list differs from an empty one, and a loop
         * over getRows() needs a null check first.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * list changes this bean.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getRows.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Implements Serializable, and every field is a primitive or a String, so a row serializes
         * with all its values. The enclosing DataBean and RegisterListBean do not implement it.
         */
        public static class RowsBean implements Serializable{

            /**
             * Reason and AcceptResult are free text stored as given, with no parsing or
             * validation.
             */
            private String Reason;
            /**
             * Status and StatusName are set independently, and nothing here keeps them consistent.
             */
            private int Status;
            /**
             * RepositoryArriveCount, BadCount, GoodCount and RegisterCount are int here, while the
             * apply record holds them as double. Moving a value across needs a cast that
             * truncates, so 3.7 becomes 3.
             */
            private int RepositoryArriveCount;
            private int CompanyId;
            /**
             * Count stays double here, matching the apply record, so fractional quantities are
             * kept.
             */
            private double Count;
            private String MaterialItemNo;
            private String AcceptResult;
            private String Creator;
            /**
             * TotalPriceExclTax, TaxRate, TotalPrice and UnitPrice are independent doubles, and no
             * method recomputes or cross-checks them.
             */
            private double TotalPriceExclTax;
            private double TaxRate;
            private String SupplierName;
            private String RepositoryName;
            private int CreatorId;
            /**
             * The exchange and return counters are int, as in the apply record, so they copy
             * across unchanged.
             */
            private int RepositoryInExchangeReturnCount;
            private int RepositoryFinshedExchangeCount;
            private int BadCount;
            private int SupplierId;
            private int FinshedReturnCount;
            private double TotalPrice;
            private int FinshedExchangeCount;
            private int GoodCount;
            private int RepositoryId;
            private String StatusName;
            private String MaterialItemName;
            /**
             * Id is an int, and an unset one reads 0, which is indistinguishable from an explicit
             * 0.
             */
            private int Id;
            private int RepositoryGoodCount;
            /**
             * LastRegisterCount is double while RegisterCount is int, so their sum is a double:
             * 1.5 + 2 gives 3.5, which needs a cast to go back into RegisterCount.
             */
            private double LastRegisterCount;
            private double UnitPrice;
            private int InExchangeReturnCount;
            private int RepositoryBadCount;
            private int RepositoryFinshedReturnCount;
            private int RepositoryFinshedExchangeReturnCount;
            private int PurchaseId;
            private String SourceName;
            private int Source;
            /**
             * FlowId, FlowNodeNo, FlowRollbackTimes, FlowBusinessId and FlowDataId are stored as
             * given. No method here changes them in response to one another.
             */
            private int FlowId;
            private int FlowNodeNo;
            private int ModifierId;
            /**
             * This field exists only in rows, since ApplyBean has no such field. A row built from
             * an apply record keeps 0 here unless it is set separately.
             */
            private int MaterialRequestId;
            /**
             * Name fields such as CompanyName and their id partners such as CompanyId are set
             * independently and may disagree.
             */
            private String CompanyName;
            private String MaterialItemModel;
            private String MaterialItemCountUnit;
            private int RegisterCount;
            private int MaterialItemId;
            private String Modifier;
            private int FinshedExchangeReturnCount;
            private int FlowRollbackTimes;
            private int FlowBusinessId;
            private int FlowDataId;
            /**
             * Created and Modified are text kept exactly as set, so comparing them as times needs
             * parsing by the caller.
             */
            private String Created;
            private String Modified;

            /**
             * The accessors below are plain get/set pairs in no particular order. Each setter
             * assigns to an upper-case field from a lower-case parameter, so no this. is needed.
             */
            public int getMaterialRequestId() {
                return MaterialRequestId;
            }

            public void setMaterialRequestId(int materialRequestId) {
                MaterialRequestId = materialRequestId;
            }

            public int getSupplierId() {
                return SupplierId;
            }

            public void setSupplierId(int supplierId) {
                SupplierId = supplierId;
            }

            public int getRepositoryFinshedExchangeReturnCount() {
                return RepositoryFinshedExchangeReturnCount;
            }

            public void setRepositoryFinshedExchangeReturnCount(int repositoryFinshedExchangeReturnCount) {
                RepositoryFinshedExchangeReturnCount = repositoryFinshedExchangeReturnCount;
            }

            public int getFinshedReturnCount() {
                return FinshedReturnCount;
            }

            public void setFinshedReturnCount(int finshedReturnCount) {
                FinshedReturnCount = finshedReturnCount;
            }

            public int getRepositoryGoodCount() {
                return RepositoryGoodCount;
            }

            public void setRepositoryGoodCount(int repositoryGoodCount) {
                RepositoryGoodCount = repositoryGoodCount;
            }

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public int getMaterialItemId() {
                return MaterialItemId;
            }

            public void setMaterialItemId(int materialItemId) {
                MaterialItemId = materialItemId;
            }

            public int getFlowRollbackTimes() {
                return FlowRollbackTimes;
            }

            public void setFlowRollbackTimes(int flowRollbackTimes) {
                FlowRollbackTimes = flowRollbackTimes;
            }

            public String getMaterialItemModel() {
                return MaterialItemModel;
            }

            public void setMaterialItemModel(String materialItemModel) {
                MaterialItemModel = materialItemModel;
            }

            public int getPurchaseId() {
                return PurchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                PurchaseId = purchaseId;
            }

            public double getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(double taxRate) {
                TaxRate = taxRate;
            }

            public int getFlowBusinessId() {
                return FlowBusinessId;
            }

            public void setFlowBusinessId(int flowBusinessId) {
                FlowBusinessId = flowBusinessId;
            }

            public double getLastRegisterCount() {
                return LastRegisterCount;
            }

            public void setLastRegisterCount(double lastRegisterCount) {
                LastRegisterCount = lastRegisterCount;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                TotalPrice = totalPrice;
            }

            public String getMaterialItemCountUnit() {
                return MaterialItemCountUnit;
            }

            public void setMaterialItemCountUnit(String materialItemCountUnit) {
                MaterialItemCountUnit = materialItemCountUnit;
            }

            /**
             * Returns an int, unlike the double in the apply record, so a fractional registered
             * count cannot be held in a row.
             */
            public int getRegisterCount() {
                return RegisterCount;
            }

            /**
             * Accepts only whole numbers; a caller holding a double must cast it, and the cast
             * drops the fraction.
             */
            public void setRegisterCount(int registerCount) {
                RegisterCount = registerCount;
            }

            public int getModifierId() {
                return ModifierId;
            }

            public void setModifierId(int modifierId) {
                ModifierId = modifierId;
            }

            public int getRepositoryInExchangeReturnCount() {
                return RepositoryInExchangeReturnCount;
            }

            public void setRepositoryInExchangeReturnCount(int repositoryInExchangeReturnCount) {
                RepositoryInExchangeReturnCount = repositoryInExchangeReturnCount;
            }

            public String getAcceptResult() {
                return AcceptResult;
            }

            public void setAcceptResult(String acceptResult) {
                AcceptResult = acceptResult;
            }

            public double getTotalPriceExclTax() {
                return TotalPriceExclTax;
            }

            public void setTotalPriceExclTax(double totalPriceExclTax) {
                TotalPriceExclTax = totalPriceExclTax;
            }

            public String getReason() {
                return Reason;
            }

            public void setReason(String reason) {
                Reason = reason;
            }

            public int getRepositoryBadCount() {
                return RepositoryBadCount;
            }

            public void setRepositoryBadCount(int repositoryBadCount) {
                RepositoryBadCount = repositoryBadCount;
            }

            public String getSourceName() {
                return SourceName;
            }

            public void setSourceName(String sourceName) {
                SourceName = sourceName;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String supplierName) {
                SupplierName = supplierName;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String creator) {
                Creator = creator;
            }

            public int getFlowId() {
                return FlowId;
            }

            public void setFlowId(int flowId) {
                FlowId = flowId;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
            }

            public int getRepositoryFinshedReturnCount() {
                return RepositoryFinshedReturnCount;
            }

            public void setRepositoryFinshedReturnCount(int repositoryFinshedReturnCount) {
                RepositoryFinshedReturnCount = repositoryFinshedReturnCount;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            public String getModifier() {
                return Modifier;
            }

            public void setModifier(String modifier) {
                Modifier = modifier;
            }

            public int getInExchangeReturnCount() {
                return InExchangeReturnCount;
            }

            public void setInExchangeReturnCount(int inExchangeReturnCount) {
                InExchangeReturnCount = inExchangeReturnCount;
            }

            public int getFlowDataId() {
                return FlowDataId;
            }

            public void setFlowDataId(int flowDataId) {
                FlowDataId = flowDataId;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int companyId) {
                CompanyId = companyId;
            }

            public int getFlowNodeNo() {
                return FlowNodeNo;
            }

            public void setFlowNodeNo(int flowNodeNo) {
                FlowNodeNo = flowNodeNo;
            }

            public String getMaterialItemName() {
                return MaterialItemName;
            }

            public void setMaterialItemName(String materialItemName) {
                MaterialItemName = materialItemName;
            }

            public int getRepositoryFinshedExchangeCount() {
                return RepositoryFinshedExchangeCount;
            }

            public void setRepositoryFinshedExchangeCount(int repositoryFinshedExchangeCount) {
                RepositoryFinshedExchangeCount = repositoryFinshedExchangeCount;
            }

            public String getRepositoryName() {
                return RepositoryName;
            }

            public void setRepositoryName(String repositoryName) {
                RepositoryName = repositoryName;
            }

            /**
             * An int here versus a double in the apply record, so a bad count of 0.5 becomes 0
             * when it is cast in.
             */
            public int getBadCount() {
                return BadCount;
            }

            public void setBadCount(int badCount) {
                BadCount = badCount;
            }

            public String getMaterialItemNo() {
                return MaterialItemNo;
            }

            public void setMaterialItemNo(String materialItemNo) {
                MaterialItemNo = materialItemNo;
            }

            public int getFinshedExchangeReturnCount() {
                return FinshedExchangeReturnCount;
            }

            public void setFinshedExchangeReturnCount(int finshedExchangeReturnCount) {
                FinshedExchangeReturnCount = finshedExchangeReturnCount;
            }

            public int getSource() {
                return Source;
            }

            public void setSource(int source) {
                Source = source;
            }

            /**
             * An int here, while the apply record keeps a double; the same truncating cast applies
             * when copying across.
             */
            public int getGoodCount() {
                return GoodCount;
            }

            public void setGoodCount(int goodCount) {
                GoodCount = goodCount;
            }

            /**
             * An int here versus a double in the apply record, so an arrive count of 2.9 is stored
             * as 2 after casting.
             */
            public int getRepositoryArriveCount() {
                return RepositoryArriveCount;
            }

            public void setRepositoryArriveCount(int repositoryArriveCount) {
                RepositoryArriveCount = repositoryArriveCount;
            }

            public String getModified() {
                return Modified;
            }

            public void setModified(String modified) {
                Modified = modified;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public int getFinshedExchangeCount() {
                return FinshedExchangeCount;
            }

            public void setFinshedExchangeCount(int finshedExchangeCount) {
                FinshedExchangeCount = finshedExchangeCount;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String created) {
                Created = created;
            }

            public int getRepositoryId() {
                return RepositoryId;
            }

            public void setRepositoryId(int repositoryId) {
                RepositoryId = repositoryId;
            }

            public int getCreatorId() {
                return CreatorId;
            }

            public void setCreatorId(int creatorId) {
                CreatorId = creatorId;
            }

            /**
             * Count is double in both beans, so it copies between a row and an apply record with
             * no conversion.
             */
            public double getCount() {
                return Count;
            }

            /**
             * Overwrites the quantity with no range check, so negative values and NaN are kept as
             * given.
             */
            public void setCount(double count) {
                Count = count;
            }
        }
    }
}
