package zennono.com.cn.hk135.bean;

import java.util.List;

/** A toilet's air sensor readings. */
public class ToiletSensorDataBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DetailsBeanXXXXX details;

        public DetailsBeanXXXXX getDetails() {
            return details;
        }

        public void setDetails(DetailsBeanXXXXX details) {
            this.details = details;
        }

        public static class DetailsBeanXXXXX {
            private NH3Bean NH3;
            private H2SBean H2S;
            private CO2Bean CO2;
            private TemperatureBean Temperature;
            private HumidityBean Humidity;

            public NH3Bean getNH3() {
                return NH3;
            }

            public void setNH3(NH3Bean NH3) {
                this.NH3 = NH3;
            }

            public H2SBean getH2S() {
                return H2S;
            }

            public void setH2S(H2SBean H2S) {
                this.H2S = H2S;
            }

            public CO2Bean getCO2() {
                return CO2;
            }

            public void setCO2(CO2Bean CO2) {
                this.CO2 = CO2;
            }

            public TemperatureBean getTemperature() {
                return Temperature;
            }

            public void setTemperature(TemperatureBean Temperature) {
                this.Temperature = Temperature;
            }

            public HumidityBean getHumidity() {
                return Humidity;
            }

            public void setHumidity(HumidityBean Humidity) {
                this.Humidity = Humidity;
            }

            public static class NH3Bean {
                private List<ReadingBean> details;

                public List<ReadingBean> getDetails() {
                    return details;
                }

                public void setDetails(List<ReadingBean> details) {
                    this.details = details;
                }
            }

            public static class H2SBean {
                private List<ReadingBean> details;

                public List<ReadingBean> getDetails() {
                    return details;
                }

                public void setDetails(List<ReadingBean> details) {
                    this.details = details;
                }
            }

            public static class CO2Bean {
                private List<ReadingBean> details;

                public List<ReadingBean> getDetails() {
                    return details;
                }

                public void setDetails(List<ReadingBean> details) {
                    this.details = details;
                }
            }

            public static class TemperatureBean {
                private List<ReadingBean> details;

                public List<ReadingBean> getDetails() {
                    return details;
                }

                public void setDetails(List<ReadingBean> details) {
                    this.details = details;
                }
            }

            public static class HumidityBean {
                private List<ReadingBean> details;

                public List<ReadingBean> getDetails() {
                    return details;
                }

                public void setDetails(List<ReadingBean> details) {
                    this.details = details;
                }
            }

            public static class ReadingBean {
                private String data;

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }
        }
    }
}
