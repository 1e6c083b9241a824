/*
 * Contract for a car management screen: callers push a list of vehicle status entries, separate
 * counts for online, offline, exception and parked cars, an exception type with its count, and the
 * title, body and button texts for a dialog. It also hands out a TextView for the company name and
 * its Context.
 */
package zennono.com.cn.hk135.work.manage.car.view;

import android.content.Context;
import android.widget.TextView;

import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;

import java.util.List;

public interface CarManagerView {

    void makerCarLocation(List<CarVehiclesStatusResponse.CarVehiclesStatusList> carVehiclesStatusList);

    void setCarOnline(Integer onLine);

    void setOffLine(Integer offLine);

    void setExceptionCar(Integer exceptionCar);

    void setparkLine(Integer parkLine);

    void showException(String exceptionType,Integer count);

    void setDialogInfo(String title,String content, String positiveText,String negativeText);

    TextView setCompanyName();

    Context getContext();
}
