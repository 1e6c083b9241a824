/*
 * Contract for a track screen that receives track detail entries and exposes its Context plus the
 * two TextViews holding the start and stop times.
 */
package zennono.com.cn.hk135.work.manage.car.view;

import android.content.Context;
import android.widget.TextView;

import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;

import java.util.List;

public interface CarTrackView {

    void setCarTrack(List<TrackDetailResponse.TrackDetailList> trackDetails);

    Context getContext();

    TextView getStartTimeView();
    TextView getStopTimeView();
}
