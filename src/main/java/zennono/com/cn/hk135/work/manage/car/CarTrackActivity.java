package zennono.com.cn.hk135.work.manage.car;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;
import zennono.com.cn.hk135.work.manage.car.present.CarTrackPresent;
import zennono.com.cn.hk135.work.manage.car.present.impl.CarTrackPresentImpl;
import zennono.com.cn.hk135.work.manage.car.view.CarTrackView;

/**
 * One vehicle's track (extra "vehicle_no") for a time range, today 00:00 to now at first; the
 * range labels open time pickers and the button queries again.
 */
public class CarTrackActivity extends BaseActivity implements CarTrackView, View.OnClickListener {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private TextView tv_start_time, tv_stop_time;
    private MapView mMapView;
    private AMap mAMap;
    private CarTrackPresent mPresent;
    private String vehicleNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_track);
        vehicleNo = getIntent().getStringExtra("vehicle_no");
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_stop_time = (TextView) findViewById(R.id.tv_stop_time);
        mMapView = (MapView) findViewById(R.id.car_track_map);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        long now = System.currentTimeMillis();
        tv_start_time.setText(DateUtil.longToString(now, "yyyy-MM-dd") + " 00:00");
        tv_stop_time.setText(DateUtil.longToString(now, FORMAT));
        tv_start_time.setOnClickListener(this);
        tv_stop_time.setOnClickListener(this);
        findViewById(R.id.btn_start_track).setOnClickListener(this);
        mPresent = new CarTrackPresentImpl(this);
        query();
    }

    private void query() {
        mPresent.queryTrackDetail(vehicleNo, tv_start_time.getText().toString(), tv_stop_time.getText().toString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start_track) {
            query();
            return;
        }
        final TextView label = (TextView) v;
        Calendar date = Calendar.getInstance();
        date.setTime(DateUtil.stringToDate(label.getText().toString(), FORMAT));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -1);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date d, View view) {
                label.setText(DateUtil.dateToString(d, FORMAT));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(date).setRangDate(start, Calendar.getInstance()).build().show();
    }

    @Override
    public void setCarTrack(List<TrackDetailResponse.TrackDetailList> trackDetails) {
        mAMap.clear();
        if (trackDetails.isEmpty()) {
            showMessage("该时段没有轨迹");
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (TrackDetailResponse.TrackDetailList p : trackDetails) {
            points.add(new LatLng(p.getLat(), p.getLng()));
        }
        mAMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.argb(255, 0, 165, 23)));
        mAMap.addMarker(new MarkerOptions().position(points.get(0)).title("起点"));
        mAMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("终点"));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 14));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getStopTimeView() {
        return tv_stop_time;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mPresent.onDestroy();
    }
}
