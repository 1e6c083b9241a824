package zennono.com.cn.hk135.bean;

/** Ratings of a toilet. */
public class GetToiletEvaluateCountBean {
    private int status;
    private ToiletEvaluateCountBean toiletEvaluateCount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ToiletEvaluateCountBean getToiletEvaluateCount() {
        return toiletEvaluateCount;
    }

    public void setToiletEvaluateCount(ToiletEvaluateCountBean toiletEvaluateCount) {
        this.toiletEvaluateCount = toiletEvaluateCount;
    }

    public static class ToiletEvaluateCountBean {
        private int count_good;
        private int count_fine;
        private int count_bad;

        public int getCount_good() {
            return count_good;
        }

        public void setCount_good(int count_good) {
            this.count_good = count_good;
        }

        public int getCount_fine() {
            return count_fine;
        }

        public void setCount_fine(int count_fine) {
            this.count_fine = count_fine;
        }

        public int getCount_bad() {
            return count_bad;
        }

        public void setCount_bad(int count_bad) {
            this.count_bad = count_bad;
        }
    }
}
