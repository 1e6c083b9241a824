/*
 * Fetches the home list from the ERP HTTP service and hands the outcome to a caller's listener.
 * getAllList sends the parameter map through the service and applies the shared scheduler
 * transform from HttpUtils. It then forwards either the parsed HomeDaiBanResponse or an error
 * message.
 */
package zennono.com.cn.hk135.home.model;

import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.home.entity.HomeDaiBanResponse;

import java.util.Map;

public class HomeInteraction implements IBaseInteraction{

    /**
     * The map goes to the service as the request parameters. The listener is only called back from
     * the HttpErpResponse subscriber, as success or error.
     */
    public void getAllList(Map<String,Object> map, final BaseListener<HomeDaiBanResponse> listener){

        HttpUtils.getHttpErpService()
                .getAllList(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<HomeDaiBanResponse>() {
                    @Override
                    public void success(HomeDaiBanResponse homeDaiBanResponse) {
                        listener.success(homeDaiBanResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });

    }
}
