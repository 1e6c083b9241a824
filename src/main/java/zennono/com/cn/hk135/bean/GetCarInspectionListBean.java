package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetCarInspectionList (Code 200): vehicle checks; each item is 1 normal, 0 abnormal, -1 not checked.
 */
public class GetCarInspectionListBean {
    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {
        private int Id;
        private String AreaName;
        private String CarName;
        private int Break;
        private String BreakRemark;
        private int Lighting;
        private String LightingRemark;
        private int Turn;
        private String TurnRemark;
        private int Type;
        private String TypeRemark;
        private int BaC;
        private String BaCRemark;
        private int FaS;
        private String FaSRemark;
        private int Charge;
        private String ChargeRemark;
        private int num;
        private int err;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
        }

        public int getBreak() {
            return Break;
        }

        public void setBreak(int Break) {
            this.Break = Break;
        }

        public String getBreakRemark() {
            return BreakRemark;
        }

        public void setBreakRemark(String BreakRemark) {
            this.BreakRemark = BreakRemark;
        }

        public int getLighting() {
            return Lighting;
        }

        public void setLighting(int Lighting) {
            this.Lighting = Lighting;
        }

        public String getLightingRemark() {
            return LightingRemark;
        }

        public void setLightingRemark(String LightingRemark) {
            this.LightingRemark = LightingRemark;
        }

        public int getTurn() {
            return Turn;
        }

        public void setTurn(int Turn) {
            this.Turn = Turn;
        }

        public String getTurnRemark() {
            return TurnRemark;
        }

        public void setTurnRemark(String TurnRemark) {
            this.TurnRemark = TurnRemark;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTypeRemark() {
            return TypeRemark;
        }

        public void setTypeRemark(String TypeRemark) {
            this.TypeRemark = TypeRemark;
        }

        public int getBaC() {
            return BaC;
        }

        public void setBaC(int BaC) {
            this.BaC = BaC;
        }

        public String getBaCRemark() {
            return BaCRemark;
        }

        public void setBaCRemark(String BaCRemark) {
            this.BaCRemark = BaCRemark;
        }

        public int getFaS() {
            return FaS;
        }

        public void setFaS(int FaS) {
            this.FaS = FaS;
        }

        public String getFaSRemark() {
            return FaSRemark;
        }

        public void setFaSRemark(String FaSRemark) {
            this.FaSRemark = FaSRemark;
        }

        public int getCharge() {
            return Charge;
        }

        public void setCharge(int Charge) {
            this.Charge = Charge;
        }

        public String getChargeRemark() {
            return ChargeRemark;
        }

        public void setChargeRemark(String ChargeRemark) {
            this.ChargeRemark = ChargeRemark;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getErr() {
            return err;
        }

        public void setErr(int err) {
            this.err = err;
        }
    }
}
