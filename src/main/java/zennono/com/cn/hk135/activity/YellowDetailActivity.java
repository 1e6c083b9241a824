/*
 * Shows three fragments in a swipeable pager and marks the current page with one of three triangle
 * images. onCreate binds the views and then calls initFragments. initFragments builds the fragment
 * list, hands it to a pager adapter that reads from that list, and listens for page changes. On
 * each selected page, one triangle is made visible and the other two are hidden without losing
 * their layout space.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.yellowfragment.YellowFragmentHandle;
import zennono.com.cn.hk135.yellowfragment.YellowFragmentPro;
import zennono.com.cn.hk135.yellowfragment.YellowFragmentReview;

import java.util.ArrayList;

public class YellowDetailActivity extends BaseActivity {

    @BindView(R.id.iv_tri_one)
    ImageView iv_tri_one;
    @BindView(R.id.iv_tri_three)
    ImageView iv_tri_three;
    @BindView(R.id.iv_tri_four)
    ImageView iv_tri_four;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Holds the pages in pager order: problem, handle, review. The adapter indexes straight into
     * this list.
     */
    public ArrayList<Fragment> al_fragments;
    /**
     * The three fragments are also kept in their own fields, in addition to the list.
     */
    public YellowFragmentPro problemFragment;
    public YellowFragmentHandle handleFragment;
    public YellowFragmentReview reviewFragment;
    private FragmentPagerAdapter adapter;

    @OnClick(R.id.iv_back)
    public void back() {
        // The back image behaves the same as the system back key.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_detail);
        // Binding must come before initFragments, which uses vp and the triangle images.
        ButterKnife.bind(this);
        initFragments();
    }

    private void initFragments() {
        al_fragments = new ArrayList<>();
        problemFragment = new YellowFragmentPro();
        handleFragment = new YellowFragmentHandle();
        reviewFragment = new YellowFragmentReview();
        al_fragments.add(problemFragment);
        al_fragments.add(handleFragment);
        al_fragments.add(reviewFragment);
        // getItem hands back the same instances created above, and getCount follows the list size,
        // so the pager has three pages.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return al_fragments.get(position);
            }

            @Override
            public int getCount() {
                return al_fragments.size();
            }
        };
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        iv_tri_one.setVisibility(View.VISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        iv_tri_one.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.VISIBLE);
                        iv_tri_four.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        iv_tri_one.setVisibility(View.INVISIBLE);
                        iv_tri_three.setVisibility(View.INVISIBLE);
                        iv_tri_four.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
