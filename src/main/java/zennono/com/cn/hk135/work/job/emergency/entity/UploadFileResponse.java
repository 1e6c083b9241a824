package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

/**
 * Reply of an upload: code "1" and the stored file's id.
 */
public class UploadFileResponse extends BaseResponse {
    private int dataId;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
