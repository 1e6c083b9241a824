/*
 * Lets the user pick one item from a list fetched from the server and hands the choice back to the
 * calling screen through setResult. The integer extra "type" read in onCreate decides the title,
 * which loader runs first, whether the search bar or the facility header is shown, and what the
 * search icon does. Each loader posts the token and an optional keyword through OkHttpManager. It
 * then turns the response either into the shared searchResults list behind a SearchResultAdapter
 * or into a new SearchResultTypeAdapter kept in srta, and swaps the list adapter on the UI thread.
 * A row click puts the chosen name and id into an Intent, sets a result code and finishes the
 * activity.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultAdapter;
import zennono.com.cn.hk135.adapter.SearchResultTypeAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.CarInfoBean;
import zennono.com.cn.hk135.bean.DriverInfoBean;
import zennono.com.cn.hk135.bean.ProjectAddressBean;
import zennono.com.cn.hk135.bean.RefuseGroupBean;
import zennono.com.cn.hk135.bean.RefuseTypeBean;
import zennono.com.cn.hk135.bean.RiderInfoBean;
import zennono.com.cn.hk135.bean.SearchResultBean;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//7 -- 巡查公司
public class SearchActivity extends BaseActivity {

    /**
     * Made visible only for facility types 11 to 16, where it carries the facility label and icon.
     */
    @BindView(R.id.rl_fac_search)
    RelativeLayout rl_fac_search;
    /**
     * Search bar; hidden for types 24 and 25, whose lists load without a keyword.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    /**
     * Icon placed left of tv_type_name for types 11 to 16; other types never set it.
     */
    Drawable drawableLeft;

    /**
     * Garbage type id from the launching intent, read and used only by type 25 to fetch routes.
     */
    String trashId = "";
    /**
     * Stays empty unless a BaseInfoBean is stored in preferences; getRefuseGroup sends it in place
     * of the token.
     */
    String companyId = "";

    /**
     * Shared list behind every SearchResultAdapter. Each simple loader clears and refills it, and
     * the row listener set in onCreate reads the clicked entry from it by position, so row order
     * must match list order.
     */
    List<SearchResultBean> searchResults;
    /**
     * Read once in onCreate, so a token stored later is not seen by this screen.
     */
    String token;
    /**
     * Problem type id, read from the intent only for type 100 and then reused by every
     * problem-point search.
     */
    int typeId;

    //底下的adapter
    SearchResultTypeAdapter srta;

    /**
     * Bound by ButterKnife to the tv_back view; it only delegates to onBackPressed and sets no
     * result itself.
     */
    @OnClick(R.id.tv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Screen mode, set once in onCreate and read later by the row and search-icon handlers.
     */
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run after setContentView and before any bound view is touched, or the annotated
        // fields stay null.
        ButterKnife.bind(this);
        searchResults = new ArrayList<>();
        token = LocalUser.getInstance().getToken();
        // Reads a cached object stored under the key "BaseInfoBean"; when it is absent, companyId
        // keeps its empty default.
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        if (baseInfoBean != null) {
            companyId = String.valueOf(baseInfoBean.getCompanyId());
        }
        // The extra defaults to -1, which matches no branch below, so such a screen loads nothing
        // until text is typed.
        type = getIntent().getIntExtra("type", -1);
        // For types 5, 6 and 7, rows do nothing until a search succeeds, because getSeachByType
        // then installs its own listener over this empty one.
        if (type == 5 || type == 6 || type == 7) {
            lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
        } else {
            // Other types return the clicked entry of searchResults as name and id, with the
            // screen type as the result code; for type 24, tapping the row whose id is "3" returns
            // id "3" and result code 24.
            lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The intent names GarbageCleanOutdoorActivity but is only passed to
                    // setResult, so that screen is not started here.
                    Intent intent = new Intent(SearchActivity.this, GarbageCleanOutdoorActivity.class);
                    intent.putExtra("name", searchResults.get(i).getName());
                    intent.putExtra("id", searchResults.get(i).getId());
                    setResult(type, intent);
                    finish();
                }
            });
        }
        // Only the first matching branch runs; it sets the title and the header and issues the
        // first request for this type.
        if (type == 24) {
            ll_search.setVisibility(View.GONE);
            tv_title.setText("选择垃圾类型");
            getRefuseType();
        } else if (type == 4) {
            tv_title.setText("选择车牌号码");
            // Both the car list and the type-4 search are requested. Each response replaces the
            // list adapter, so the one handled last is what stays on screen.
            getCarInfo("");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 25) {
            ll_search.setVisibility(View.GONE);
            tv_title.setText("请选择行车路线");
            // The route list needs the garbage type chosen earlier, passed in as a string extra.
            trashId = getIntent().getStringExtra("trashId");
            getRefuseGroup(trashId);
        } else if (type == 87) {
            tv_title.setText("请选择驾驶人员");
            // Drivers and riders first load with an empty keyword, then reload with the typed text
            // when the search icon is tapped.
            getDriverInfo("");
        } else if (type == 88) {
            tv_title.setText("请选择跟车人员");
            getRiderInfo("");
        } else if (type == 1) {
            tv_title.setText("请选择工程名称");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 2) {
            tv_title.setText("请选择工程种类");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 3) {
            tv_title.setText("请选择消纳卸点");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 5) {
            tv_title.setText("巡查类型");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 6) {
            tv_title.setText("巡查街道");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 7) {
            tv_title.setText("巡查公司");
            getSeachByType(7, et_input.getText().toString());
        } else if (type == 17) {
            tv_title.setText("巡查公司");
            getSeachByType(17, et_input.getText().toString());
        } else if (type == 4) {
            tv_title.setText("巡查车辆");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 8) {
            tv_title.setText("问题类型");
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 100) {
            tv_title.setText("问题点");
            // Problem points are filtered by this type id, which defaults to 0 when the extra is
            // absent.
            typeId = getIntent().getIntExtra("typeId", 0);
            getPointPro(typeId, et_input.getText().toString());
        } else if (type == 11) {
            // Facility types 11 to 16 show the facility header with a fixed label and icon, then
            // search for that type with the current text.
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("小压站");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_zero_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 12) {
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("公厕");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_one_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 13) {
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("粪便清运点");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_two_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 14) {
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("道班房");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_three_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 15) {
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("垃圾厢房");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_four_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        } else if (type == 16) {
            rl_fac_search.setVisibility(View.VISIBLE);
            tv_type_name.setText("全部设施");
            drawableLeft = getResources().getDrawable(R.mipmap.all_fac_icon);
            tv_type_name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            getSeachByType(type, et_input.getText().toString());
        }

        // Clearing the field fires the text watcher below, which starts a new search with an empty
        // keyword.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_input.setText("");
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 24 and 25 ignore the search icon, and 87 and 88 reload people by keyword.
                // Types 4 to 8 and 100 clear the current type adapter when one exists and query
                // again. Types 1 to 3 and 11 to 17 have no branch here and are refreshed only by
                // the text watcher.
                if (type == 24 || type == 25) {
                    // garbage type and route lists have no keyword search
                } else if (type == 87) {
                    getDriverInfo(et_input.getText().toString());
                } else if (type == 88) {
                    getRiderInfo(et_input.getText().toString());
                } else if (type == 5) {
                    // srta stays null until a type search has returned a non-empty list at least
                    // once, hence the check.
                    if (srta != null) {
                        srta.clear();
                    }
                    getSeachByType(type, et_input.getText().toString());
                } else if (type == 6) {
                    if (srta != null) {
                        srta.clear();
                    }
                    getSeachByType(type, et_input.getText().toString());
                } else if (type == 7) {
                    if (srta != null) {
                        srta.clear();
                    }
                    getSeachByType(type, et_input.getText().toString());
                } else if (type == 4) {
                    if (srta != null) {
                        srta.clear();
                    }
                    getSeachByType(type, et_input.getText().toString());
                } else if (type == 8) {
                    if (srta != null) {
                        srta.clear();
                    }
                    getSeachByType(type, et_input.getText().toString());
                } else if (type == 100) {
                    if (srta != null) {
                        srta.clear();
                    }
                    // Problem points are searched with the stored typeId, not with the screen
                    // type.
                    getPointPro(typeId, et_input.getText().toString());
                    getPointPro(typeId, et_input.getText().toString());
                }
            }
        });

        // Every change to the input, including setText calls, posts a search with search type 16
        // whatever the screen type is. A non-empty reply replaces the current list with a type
        // adapter and its result-code-2 listener.
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSeachByType(16, et_input.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 获取问题点
     */
    public void getPointPro(int type, String content) {
        // Posts token, typeId and keyword to GetXunChaInfo; the type argument is sent as typeId. A
        // non-empty list gets a fresh srta, which is shown on the UI thread together with a
        // listener that returns the clicked item.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("typeId", String.valueOf(type)));
        params.add(new Param("keyword", content));

        OkHttpManager.getInstance().post(params, HttpUrls.GetXunChaInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                // closeLoading runs on success and failure alike, so a loading view opened by
                // another request is dismissed too.
                closeLoading();
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    LogUtils.d("result = " + result);
                    //先得到网络请求 返回的实例
                    final SearchTypeResultBean strb = result.toJavaObject(SearchTypeResultBean.class);
                    // A missing or empty list is handled like a failed parse: the adapter and
                    // listener on screen are left unchanged.
                    if (strb != null && strb.getSearchList() != null && strb.getSearchList().size() > 0) {
                        srta = new SearchResultTypeAdapter(getApplicationContext(), strb
                                .getSearchList());
                        // runOnUiThread runs the block at once when already on the main thread and
                        // otherwise posts it there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(srta);
                                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Intent intent = new Intent();
                                        // strb is final and captured, so position i indexes the
                                        // same list the adapter shows; tapping row 0 whose item id
                                        // is 12 returns id 12 with result code 2.
                                        intent.putExtra("name", strb.getSearchList().get(i).getItemName());
                                        intent.putExtra("id", strb.getSearchList().get(i).getItemId());

                                        setResult(2, intent);
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                closeLoading();
            }
        });
    }


    /**
     * 获取搜索结果
     */
    public void getSeachByType(int type, String content) {
        // Shows the loading view, then posts token, searchType and keyword to GetSearchResult;
        // both callbacks close the view again.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("searchType", String.valueOf(type)));
        // An empty keyword is sent as is, which is the case on the first load from onCreate.
        params.add(new Param("keyword", content));

        OkHttpManager.getInstance().post(params, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    //先得到网络请求 返回的实例
                    final SearchTypeResultBean strb = result.toJavaObject(SearchTypeResultBean.class);
                    // A missing or empty list leaves the previous adapter, listener and srta in
                    // place.
                    if (strb != null && strb.getSearchList() != null && strb.getSearchList().size() > 0) {
                        // srta is replaced rather than updated, which is why the search-icon
                        // handler clears the old one before a new query.
                        srta = new SearchResultTypeAdapter(getApplicationContext(), strb
                                .getSearchList());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(srta);
                                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", strb.getSearchList().get(i).getItemName());
                                        intent.putExtra("id", strb.getSearchList().get(i).getItemId());

                                        // The result code on this path is always 2, whatever
                                        // search type produced the list.
                                        setResult(2, intent);

                                        // The parameter type shadows the field, so this tests the
                                        // search type this call was made with; after a text edit
                                        // it is 16, not the screen type. For type 1 a second
                                        // request goes to the same URL with only the token and the
                                        // chosen id.
                                        if (type == 1) {
                                            int itemId = strb.getSearchList().get(i).getItemId();
                                            List<Param> params = new ArrayList<>();
                                            params.add(new Param("token", token));
                                            params.add(new Param("id", String.valueOf(itemId)));
                                            OkHttpManager.getInstance().post(params, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {

                                                @Override
                                                public void onResponse(JSONObject result) {
                                                    boolean goodJson = JsonUtil.isGoodJson(result.toString());
                                                    if (goodJson) {
                                                        ProjectAddressBean projectAddressBean = new ProjectAddressBean();
                                                        if ((projectAddressBean.getStatus() == 1) && (projectAddressBean.getAddress() != null)) {
                                                            intent.putExtra("address", projectAddressBean.getAddress());

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String e) {

                                                }
                                            });
                                        }
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // A failure only closes the loading view; the list keeps its previous contents.
                closeLoading();
            }
        });
    }


    protected void getRefuseType() {
        // Loads every garbage type with just the token, maps each one to a SearchResultBean and
        // shows them through a new SearchResultAdapter over searchResults.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        OkHttpManager.getInstance().post(params, HttpUrls.GetRefuseType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    RefuseTypeBean refuseTypeBean = result.toJavaObject(RefuseTypeBean.class);
                    if (refuseTypeBean != null) {
                        // Clearing before refilling stops entries from an earlier load from
                        // staying in the shared list.
                        searchResults.clear();
                        for (RefuseTypeBean.TrashListBean trashListBean : refuseTypeBean.getTrashList()) {
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setName(trashListBean.getTrashName());
                            // String concatenation turns the id into text, so an id of 7 is stored
                            // as "7" and returned in that form on click.
                            searchResultBean.setId(trashListBean.getTrashId() + "");
                            searchResults.add(searchResultBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A new adapter is built on each load instead of notifying the old
                                // one; both read the same shared list.
                                lv_result.setAdapter(new SearchResultAdapter(SearchActivity.this, searchResults));
                            }
                        });

                    }
                }
            }

            // Failures are ignored and the list stays as it was.
            @Override
            public void onFailure(String e) {

            }
        });
    }

    protected void getCarInfo(String keyword) {
        // Posts token and keyword to GetCarInfo and shows each car's number as the row name, with
        // its car id as the returned id.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("keyword", keyword));
        OkHttpManager.getInstance().post(params, HttpUrls.GetCarInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    CarInfoBean carInfoBean = result.toJavaObject(CarInfoBean.class);
                    LogUtils.e("carInfoBean == " + carInfoBean);
                    if (carInfoBean != null) {
                        // The car list replaces whatever the shared list held, including rows from
                        // another loader.
                        searchResults.clear();
                        for (CarInfoBean.CarListBean carListBean : carInfoBean.getCarList()) {
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setName(carListBean.getCarNumber());
                            searchResultBean.setId(carListBean.getCarId() + "");
                            searchResults.add(searchResultBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(new SearchResultAdapter(SearchActivity.this, searchResults));
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    protected void getRefuseGroup(String trashId) {
        // The route lookup sends the company id from preferences and the garbage type id, with no
        // token.
        List<Param> params = new ArrayList<>();
        params.add(new Param("companyId", companyId));
        params.add(new Param("trashId", trashId));
        OkHttpManager.getInstance().post(params, HttpUrls.GetRefuseGroup, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    RefuseGroupBean refuseGroupBean = result.toJavaObject(RefuseGroupBean.class);
                    LogUtils.e("refuseGroupBean == " + refuseGroupBean);
                    if (refuseGroupBean != null) {
                        searchResults.clear();
                        // Each route becomes one row named by its route name, with the route id as
                        // text.
                        for (RefuseGroupBean.RouteListBean routeListBean : refuseGroupBean.getRouteList()) {
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setName(routeListBean.getRouteName());
                            searchResultBean.setId(routeListBean.getRouteId() + "");
                            searchResults.add(searchResultBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(new SearchResultAdapter(SearchActivity.this, searchResults));
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    protected void getDriverInfo(String keyword) {
        // Loads drivers matching keyword; the first load uses an empty keyword.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("keyword", keyword));
        OkHttpManager.getInstance().post(params, HttpUrls.GetDriverInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    DriverInfoBean driverInfoBean = result.toJavaObject(DriverInfoBean.class);
                    if (driverInfoBean != null) {
                        searchResults.clear();
                        // When the response has no driver list, a toast is shown instead of a new
                        // adapter, and searchResults has already been emptied at this point.
                        if (driverInfoBean.getDriverList() != null) {
                            for (DriverInfoBean.DriverListBean driverListBean : driverInfoBean.getDriverList()) {
                                SearchResultBean searchResultBean = new SearchResultBean();
                                searchResultBean.setName(driverListBean.getDriverName());
                                searchResultBean.setId(driverListBean.getDriverId() + "");
                                searchResults.add(searchResultBean);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv_result.setAdapter(new SearchResultAdapter(SearchActivity.this, searchResults));
                                }
                            });
                        } else {
                            showToast(SearchActivity.this, "暂无驾驶人员数据");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    protected void getRiderInfo(String keyword) {
        // Same flow as getDriverInfo, but it reads the follow list and uses each follow name and
        // follow id as a row.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("keyword", keyword));
        OkHttpManager.getInstance().post(params, HttpUrls.GetRiderInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                boolean goodJson = JsonUtil.isGoodJson(result.toString());
                if (goodJson) {
                    RiderInfoBean riderInfoBean = result.toJavaObject(RiderInfoBean.class);
                    if (riderInfoBean != null) {
                        searchResults.clear();
                        for (RiderInfoBean.FollowListBean followListBean : riderInfoBean.getFollowList()) {
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setName(followListBean.getFollowName());
                            searchResultBean.setId(followListBean.getFollowId() + "");
                            searchResults.add(searchResultBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(new SearchResultAdapter(SearchActivity.this, searchResults));
                            }
                        });

                    } else {
                        showToast(SearchActivity.this, "");
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }
}
