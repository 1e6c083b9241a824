/*
 * Pages a ViewPager through a fixed list of prebuilt views. instantiateItem adds the view at the
 * position to the container and returns that same view as the page key, which is why
 * isViewFromObject compares by identity, and destroyItem removes the view again by position.
 */
package zennono.com.cn.hk135.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HomeChartViewPagerAdapter extends PagerAdapter {
	
	private ArrayList<View> al_views ;
	
	public HomeChartViewPagerAdapter (ArrayList<View> views) {
		this.al_views = views;
	}
	
	@Override
	public int getCount() {
		return al_views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(al_views.get(position));
		return al_views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(al_views.get(position));
	}

}
