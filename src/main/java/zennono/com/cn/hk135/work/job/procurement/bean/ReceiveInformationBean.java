/*
 * Holds one response envelope made of a message, a numeric code and a data part. The data part's
 * only content is a single apply record with procurement, stock, flow and audit fields. The three
 * nested types are plain holders: each getter returns the stored field and each setter overwrites
 * it, with no checks, conversions or derived values. A reader reaches the record by calling
 * getData and then getApply, and either one returns null if its setter was never given a value.
 * Fields that are never set keep Java defaults, so numeric fields read 0 or 0.0 and text fields
 * read null.
 */
package zennono.com.cn.hk135.work.job.procurement.bean;

/**
 * The outer level carries only the message and code of the response. The record itself sits two
 * levels down, in DataBean.ApplyBean.
 */
public class ReceiveInformationBean {

    /**
     * Free text kept next to code; it stays null until setMsg is called, and nothing here derives
     * it from code.
     */
    private String msg;
    /**
     * Null until setData is called, so getData().getApply() throws NullPointerException on a
     * response without a data part; check each level before going down.
     */
    private DataBean data;
    /**
     * Primitive int, so an absent code reads 0 and cannot be told apart from an explicit 0.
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

    /**
     * Overwrites the code with no range check, so any int, negative included, is kept as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Wrapper whose only content is the apply field. Because it is static, it can be built without
     * an outer ReceiveInformationBean instance.
     */
    public static class DataBean {

        /**
         * A single record, not a list, so a second setApply call replaces the first record.
         */
        private ApplyBean apply;

        public ApplyBean getApply() {
            return apply;
        }

        public void setApply(ApplyBean apply) {
            this.apply = apply;
        }

        /**
         * Field names here start with an upper-case letter while setter parameters start
         * lower-case. Each setter therefore writes Field = field without this., and the parameter
         * does not shadow the field.
         */
        public static class ApplyBean {

            /**
             * Reason and AcceptResult are free text, stored exactly as given; nothing here parses
             * or validates them.
             */
            private String Reason;
            /**
             * Status and StatusName are stored separately and nothing keeps them in step, so
             * setting one leaves the other unchanged.
             */
            private int Status;
            /**
             * RepositoryArriveCount, Count, BadCount, GoodCount, RegisterCount and
             * LastRegisterCount are double here, while every other count field is int, so
             * fractional quantities survive only in these six.
             */
            private double RepositoryArriveCount;
            private int CompanyId;
            private String AcceptResult;
            private int MaterialItemId;
            private double Count;
            private String Modifier;
            private String Creator;
            /**
             * TotalPriceExclTax, TaxRate, TotalPrice and UnitPrice are independent doubles that
             * the class never recomputes from one another. A caller who changes UnitPrice or Count
             * must update the totals itself if they are meant to agree.
             */
            private double TotalPriceExclTax;
            private double TaxRate;
            /**
             * Each name field sits beside an id field: SupplierName/SupplierId,
             * RepositoryName/RepositoryId, CompanyName/CompanyId, Creator/CreatorId,
             * Modifier/ModifierId and SourceName/Source. Each pair is set independently, so its
             * two halves can disagree.
             */
            private String SupplierName;
            private String RepositoryName;
            private int CreatorId;
            /**
             * The exchange and return counters are int and hold whole numbers only; a value such
             * as 2.5 fits in BadCount or GoodCount but not here.
             */
            private int RepositoryInExchangeReturnCount;
            private int RepositoryFinshedExchangeCount;
            private int RepositoryBadCount;
            private double BadCount;
            private int SupplierId;
            private int FinshedReturnCount;
            private double GoodCount;
            private double TotalPrice;
            private int FinshedExchangeCount;
            private int RepositoryId;
            private String StatusName;
            private int FinshedExchangeReturnCount;
            private String MaterialItemName;
            /**
             * Id is an int, and an unset one reads 0, the same as an explicit 0, so 0 alone does
             * not show whether the record was filled.
             */
            private int Id;
            private int RepositoryGoodCount;
            private String MaterialItemNo;
            private double UnitPrice;
            private int InExchangeReturnCount;
            private int RepositoryFinshedReturnCount;
            private int RepositoryFinshedExchangeReturnCount;
            private int PurchaseId;
            private String SourceName;
            private String DepartmentName;
            private int Source;
            /**
             * FlowId, FlowNodeNo, FlowRollbackTimes, FlowBusinessId and FlowDataId are copied in
             * and out unchanged. No method here advances FlowNodeNo or increments
             * FlowRollbackTimes.
             */
            private int FlowId;
            private int FlowNodeNo;
            private String RequestTypeName;
            private String CompanyName;
            private String MaterialDescription;
            private int FlowRollbackTimes;
            /**
             * LastRegisterCount and RegisterCount are separate doubles, and nothing here adds one
             * to the other or compares them.
             */
            private double LastRegisterCount;
            private double RegisterCount;
            private int FlowBusinessId;
            private int FlowDataId;
            private String MaterialItemModel;
            /**
             * Created and Modified are kept as text exactly as set, with no parsing. Sorting or
             * comparing them as points in time needs parsing by the caller.
             */
            private String Created;
            private String MaterialItemCountUnit;
            private String Modified;
            private int ModifierId;

            /**
             * The accessors below follow no particular order and are pure get/set pairs. A double
             * getter returns 0.0, an int getter 0 and a String getter null until its setter runs.
             */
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
             * Returns a double. RegisterListBean.DataBean.RowsBean holds RegisterCount as an int,
             * so copying this value there needs an explicit cast that drops the fraction: 2.5
             * becomes 2.
             */
            public double getRegisterCount() {
                return RegisterCount;
            }

            public void setRegisterCount(double registerCount) {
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
             * Double here but int in RowsBean, so a bad count of 1.5 becomes 1 when it is cast to
             * fit a row.
             */
            public double getBadCount() {
                return BadCount;
            }

            public void setBadCount(double badCount) {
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
             * Double here but int in RowsBean; the same truncating cast applies when the value
             * moves into a row, so 4.9 becomes 4.
             */
            public double getGoodCount() {
                return GoodCount;
            }

            public void setGoodCount(double goodCount) {
                GoodCount = goodCount;
            }

            /**
             * Double here but int in RowsBean, so moving this value into a row needs a narrowing
             * cast.
             */
            public double getRepositoryArriveCount() {
                return RepositoryArriveCount;
            }

            public void setRepositoryArriveCount(double repositoryArriveCount) {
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
             * Count is double in both beans, so it copies between this record and a row with no
             * conversion.
             */
            public double getCount() {
                return Count;
            }

            public void setCount(double count) {
                Count = count;
            }

            /**
             * RowsBean has no fields for DepartmentName, RequestTypeName or MaterialDescription,
             * so a row built from this record cannot hold them.
             */
            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            public String getRequestTypeName() {
                return RequestTypeName;
            }

            public void setRequestTypeName(String requestTypeName) {
                RequestTypeName = requestTypeName;
            }

            public String getMaterialDescription() {
                return MaterialDescription;
            }

            /**
             * Stores the text as given, null included.
             */
            public void setMaterialDescription(String materialDescription) {
                MaterialDescription = materialDescription;
            }
        }
    }
}
