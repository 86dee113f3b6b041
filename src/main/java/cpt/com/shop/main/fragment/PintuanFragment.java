/*
 * Shows a paged, filterable list of group-buy items, loaded through MainPresenter and rendered by
 * TeamAdapter. Three category tabs, a search box and four dropdown filters (status, price, class,
 * sort) each store their choice in a field. Each change then reloads page 1 through getShopList
 * with every current filter. Responses come back in onSuccess: "getShopList" replaces or appends
 * to the shared list depending on pageNo, and "getGoodsClass" fills the class filter. One
 * SortAdapter and one sortItemList serve all four dropdowns, and tabType records which dropdown is
 * open.
 */
package cpt.com.shop.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import cpt.com.mvp.baseimp.BaseFragment;
import cpt.com.mvp.baseimp.OnItemClickListener;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.PingtuanFragmentLayoutBinding;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.main.adapter.SortAdapter;
import cpt.com.shop.main.base.SortItem;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.shop.team.adapter.TeamAdapter;
import cpt.com.shop.team.base.TeamInfo;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团界面
 */
public class PintuanFragment extends BaseFragment<MainPresenter> {
    /**
     * Set in getLayoutView and cleared in onDestroy; every view access goes through it, so it is
     * only usable between those two calls.
     */
    private PingtuanFragmentLayoutBinding binding;

    private SortAdapter sortAdapter;
    /**
     * The one list the SortAdapter is bound to; upView refills it in place with whichever filter
     * list is opened, so the adapter is never replaced.
     */
    private ArrayList<SortItem> sortItemList;//展示的筛选数据
    /**
     * Stays null until the getGoodsClass response arrives, and until then clicks on the class
     * filter are ignored.
     */
    private ArrayList<SortItem> classList;//类型
    private ArrayList<SortItem> typeList;
    private ArrayList<SortItem> moneTypeList;
    private ArrayList<SortItem> sortList;
    private TextView viewText;

    private TeamAdapter teamAdapter;
    /**
     * Backing list of TeamAdapter: a page-1 response replaces its contents, later pages append to
     * it.
     */
    private ArrayList<TeamInfo> list;//展示数据

    /**
     * Every search, tab or filter change resets this to 1 so the next response replaces the list
     * instead of appending.
     */
    private int pageNo = 1;
    /**
     * Sent as the "category" request field; the three tabs set it to 1, 2 and 3.
     */
    private int category = 1;//分类  1,2,3


    /**
     * 展示的类型
     */
    int tabType = 0;
    String state = "";//状态  0拼团中  1 即将开始  2已结束
    String sort = "";//0按参团人数倒序  1顺序   2 按金额倒序  3顺序
    String priceState = "";//价格状态
    String classId = "";//分类ID
    String seekStr = "";//搜索


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = PingtuanFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setViewClick();
        initTabView();
        initDepartmentRecylerView(binding.springListView.recylerView, 1, "#f2f2f2");
        initDepartmentRecylerView(binding.sortRecycler, 1, "#ffffff");
        binding.springListView.notDataImage.setImageResource(R.mipmap.net_pg_data_image);
        binding.springListView.notTitleText.setText("暂无抢购内容");
        binding.springListView.springview.setGive(SpringView.Give.BOTH);
        // Refresh resets to page 1 and load-more increments the page, both keeping the current
        // filters; the spinner is finished right away, before the request is sent.
        binding.springListView.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                binding.springListView.springview.onFinishFreshAndLoad();
                pageNo = 1;
                getShopList(seekStr, pageNo, category, state, sort, priceState, classId);
            }

            @Override
            public void onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad();
                pageNo++;
                getShopList(seekStr, pageNo, category, state, sort, priceState, classId);
            }
        });
        binding.springListView.springview.setHeader(new DefaultHeader(getActivity()));
        binding.springListView.springview.setFooter(new DefaultFooter(getActivity()));

        // Must run before any dropdown opens, since setViewText hands these lists to upView.
        initSortData();

        // The first load sends empty state, sort, priceState and classId, which match the fields'
        // initial values.
        getShopList(seekStr, pageNo, category, "", "", "", "");
        // Its response rebuilds classList in onSuccess.
        presenter.getGoodsClass(getActivity());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.commitSeekText://搜索
                // Kept in seekStr so later paging and filter changes keep the same search text.
                seekStr = binding.seekEdit.getText().toString();
                pageNo = 1;
                getShopList(seekStr, 1, category, state, sort, priceState, classId);
                break;
            // Each tab case sets category, shows only its own indicator and reloads from page 1
            // with the other filters unchanged.
            case R.id.tjLinear://推荐
                category = 1;
                updateTabShow(true, binding.tjTitleText, binding.tjHintText, binding.tjTabImage);
                updateTabShow(false, binding.shopTitleText, binding.shopHintText, binding.shopTabImage);
                updateTabShow(false, binding.taekTitleText, binding.taekHintText, binding.taekTabImage);
                pageNo = 1;
                getShopList(seekStr, 1, category, state, sort, priceState, classId);
                break;
            case R.id.shopLinear://商城
                category = 2;
                updateTabShow(false, binding.tjTitleText, binding.tjHintText, binding.tjTabImage);
                updateTabShow(true, binding.shopTitleText, binding.shopHintText, binding.shopTabImage);
                updateTabShow(false, binding.taekTitleText, binding.taekHintText, binding.taekTabImage);
                pageNo = 1;
                getShopList(seekStr, 1, category, state, sort, priceState, classId);
                break;
            case R.id.taekLinear://淘客
                category = 3;
                updateTabShow(false, binding.tjTitleText, binding.tjHintText, binding.tjTabImage);
                updateTabShow(false, binding.shopTitleText, binding.shopHintText, binding.shopTabImage);
                updateTabShow(true, binding.taekTitleText, binding.taekHintText, binding.taekTabImage);
                pageNo = 1;
                getShopList(seekStr, 1, category, state, sort, priceState, classId);
                break;
            // While a dropdown is open, clicks on the filter labels are ignored; it closes only by
            // tapping sortLinear or choosing an item. tabType 1 is status, 2 price, 3 class, 4
            // sort; the item click in upView uses it to pick which field to set.
            case R.id.typeText://类型选择
                if (binding.sortLinear.getVisibility() == View.VISIBLE) {
                    return;
                }
                tabType = 1;
                setViewText(typeList);
                break;
            case R.id.classText:
                if (binding.sortLinear.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (classList == null) return;
                tabType = 3;
                setViewText(classList);
                break;
            case R.id.moneTypeText:
                if (binding.sortLinear.getVisibility() == View.VISIBLE) {
                    return;
                }
                tabType = 2;
                setViewText(moneTypeList);
                break;
            case R.id.sortText:
                if (binding.sortLinear.getVisibility() == View.VISIBLE) {
                    return;
                }
                tabType = 4;
                setViewText(sortList);
                break;
            // Tapping the overlay closes the dropdown without changing any filter and greys out
            // the label of the filter that was open.
            case R.id.sortLinear:
                binding.sortLinear.setVisibility(View.GONE);

                switch (tabType) {
                    case 1:
                        binding.typeText.setTextColor(Color.parseColor("#808080"));
                        break;
                    case 2:
                        binding.moneTypeText.setTextColor(Color.parseColor("#808080"));
                        break;
                    case 3:
                        binding.classText.setTextColor(Color.parseColor("#808080"));
                        break;
                    case 4:
                        binding.sortText.setTextColor(Color.parseColor("#808080"));
                        break;
                }
                break;

        }
    }

    @Override
    public void onSuccess(String type, String result) {
        // classList is rebuilt with "全部" (empty id) first, and classId is reset to empty, so
        // requests stop filtering by class. A missing "name" throws JSONException, which ends the
        // loop but keeps the items already added.
        if (type.equals("getGoodsClass")) {//类型
            LogUtil.logDubug("-------*-------");
            classList = new ArrayList<>();
            SortItem item;
            String resultStr = JsonUtil.getStringData(result, "result");
            classId = "";
            classList.add(getSortItem("", "全部", true));
            try {
                JSONArray array = new JSONArray(resultStr);
                JSONObject object;
                for (int i = 0; i < array.length(); i++) {
                    object = array.getJSONObject(i);
                    item = getSortItem(object.optString("id"), object.getString("name"),false);
                    classList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.logDubug( e.getMessage());
            }
        } else if (type.equals("getShopList")) {//获取数据
            // Records are read from result.records into TeamInfo objects with Gson; if they come
            // back null or empty, nothing is appended.
            String resultStr = JsonUtil.getStringData(result, "result");
            Gson gson = new Gson();
            String strList = JsonUtil.getStringData(resultStr, "records");
            Type listType = new TypeToken<ArrayList<TeamInfo>>() {
            }.getType();
            ArrayList<TeamInfo> records = gson.fromJson(strList, listType);
            if (this.list == null) {
                this.list = new ArrayList<TeamInfo>();
            }
            // Example: load-more to page 3 appends to pages 1 and 2, while pull-to-refresh sets
            // page 1 and clears them first.
            if (pageNo == 1) {
                this.list.clear();
            }
            if (records != null && records.size() > 0) {
                this.list.addAll(records);
            }

            // The empty-state view and the list swap visibility based on the merged list, not on
            // this page's record count.
            if (this.list.size() > 0) {
                binding.springListView.notDataRelative.setVisibility(View.GONE);
                binding.springListView.springview.setVisibility(View.VISIBLE);
            } else {
                binding.springListView.notDataRelative.setVisibility(View.VISIBLE);
                binding.springListView.springview.setVisibility(View.GONE);
            }

            // The adapter is created on the first response and bound to the same list object, so
            // later responses only need notifyDataSetChanged.
            if (teamAdapter == null) {
                teamAdapter = new TeamAdapter(getActivity(), list);
                teamAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent it = new Intent(getActivity(), ShopDetailsActivity.class);
                        // The tapped item's id is passed to the details screen as the "data"
                        // extra.
                        it.putExtra("data", list.get(position).id);//id
                        startActivity(it);
                    }
                });
                binding.springListView.recylerView.setAdapter(teamAdapter);
            } else {
                teamAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The fragment is the click listener for all these views, and onClick dispatches by view id.
     */
    private void setViewClick() {
        binding.commitSeekText.setOnClickListener(this);
        binding.tjLinear.setOnClickListener(this);
        binding.shopLinear.setOnClickListener(this);
        binding.taekLinear.setOnClickListener(this);

        binding.typeText.setOnClickListener(this);
        binding.classText.setOnClickListener(this);
        binding.moneTypeText.setOnClickListener(this);
        binding.sortText.setOnClickListener(this);
        binding.sortLinear.setOnClickListener(this);
    }

    /**
     * 初始化tabtitle
     */
    private void initTabView() {
        updateTabShow(true, binding.tjTitleText, binding.tjHintText, binding.tjTabImage);
        updateTabShow(false, binding.shopTitleText, binding.shopHintText, binding.shopTabImage);
        updateTabShow(false, binding.taekTitleText, binding.taekHintText, binding.taekTabImage);
    }

    /**
     * 显示title，同时更新下标志
     */
    private void updateTabShow(boolean is, TextView title, TextView hintText, ImageView image) {
        // Only the indicator image is toggled; INVISIBLE keeps its space, so the tab row does not
        // shift.
        if (is) {
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.INVISIBLE);

        }
    }

    /***
     * 获取数据
     * @param seek 搜索
     * @param page 页数
     * @param category 分类
     * @param state 状态
     * @param sort 排序
     * @param priceState 价格
     * @param classId 类型
     */
    private void getShopList(String seek, int page, int category, String state, String sort, String priceState, String classId) {
        // search and classId are added only when non-empty, while state, sort and priceState are
        // always sent, possibly as empty strings; type is fixed at 0 and pageSize at 20.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(getActivity());
        map.put("pageNo", page);
        map.put("pageSize", 20);//每页条数
        if (!seek.equals("")) {
            map.put("search", seek);
        }
        map.put("type", 0);//拼团类型
        map.put("category", category);//分类  1,2,3
        map.put("state", state);//状态  0拼团中  1 即将开始  2已结束
        map.put("sort", sort);//0按参团人数倒序  1顺序   2 按金额倒序  3顺序
        map.put("priceState", priceState);//价格状态
        if (!classId.equals("")) {
            map.put("classId", classId);//商品分类id
        }
        presenter.getShopList(getActivity(), map);
    }

    /**
     * 设置文本颜色以及选中状态
     */
    private void setViewText(ArrayList<SortItem> list) {
        // tabType must be set before the call: it picks which label turns red before the list is
        // loaded into the dropdown and shown.
        switch (tabType) {
            case 1:
                binding.typeText.setTextColor(Color.parseColor("#E26060"));
                break;
            case 2:
                binding.moneTypeText.setTextColor(Color.parseColor("#E26060"));
                break;
            case 3:
                binding.classText.setTextColor(Color.parseColor("#E26060"));
                break;
            case 4:
                binding.sortText.setTextColor(Color.parseColor("#E26060"));
                break;
        }
        upView(list);
        binding.sortLinear.setVisibility(View.VISIBLE);
    }


    /**
     * 更新数据
     */
    private void upView(ArrayList<SortItem> list) {
        // The SortItem objects are shared by reference with typeList and the other lists, so
        // changing isOpen here also marks the choice there when the dropdown is reopened.
        binding.sortLinear.setVisibility(View.VISIBLE);
        if (sortItemList == null) {
            sortItemList = new ArrayList<>();
        }
        sortItemList.clear();
        if (list != null) {
            sortItemList.addAll(list);
        }

        if (sortAdapter == null) {
            sortAdapter = new SortAdapter(getActivity(), sortItemList);
            sortAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Example: choosing "即将开始" in the status dropdown marks it open and clears the
                    // others, closes the dropdown, relabels the filter "即将开始 ▼", sets state to "1"
                    // and reloads page 1.
                    SortItem sortType = sortItemList.get(position);
                    //更新状态
                    sortType.isOpen = true;
                    upSortDataType(sortType, sortItemList);
                    sortAdapter.notifyDataSetChanged();
                    binding.sortLinear.setVisibility(View.GONE);
                    switch (tabType) {
                        case 1:
                            binding.typeText.setTextColor(Color.parseColor("#808080"));
                            binding.typeText.setText(sortType.title + " ▼");
                            state = sortType.id;
                            break;
                        case 2:
                            binding.moneTypeText.setTextColor(Color.parseColor("#808080"));
                            binding.moneTypeText.setText(sortType.title + " ▼");
                            priceState = sortType.id;
                            break;
                        case 3:
                            binding.classText.setTextColor(Color.parseColor("#808080"));
                            binding.classText.setText(sortType.title + " ▼");
                            classId = sortType.id;
                            break;
                        case 4:
                            binding.sortText.setTextColor(Color.parseColor("#808080"));
                            binding.sortText.setText(sortType.title + " ▼");
                            sort = sortType.id;
                            break;
                    }
                    //筛选条件变化后从第一页重新加载
                    pageNo = 1;
                    getShopList(seekStr, pageNo, category, state, sort, priceState, classId);
                }
            });
            binding.sortRecycler.setAdapter(sortAdapter);
        } else {
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据点击的更新标志选中的状态
     *
     * @param sorttype 选中的筛选
     */
    private void upSortDataType(SortItem sorttype, ArrayList<SortItem> list) {
        // Matching is by title, not identity: every item whose title differs is cleared, and any
        // other item with the same title keeps its previous flag.
        for (SortItem item : list) {
            if (!sorttype.title.equals(item.title)) {
                item.isOpen = false;
            }
        }
    }

    /***
     * 初始化
     */
    private void initSortData() {
        // The first item of each list starts selected. The status "全部" has id "", so choosing it
        // sends an empty state; the price list holds only "全部" with id "0".
        typeList = new ArrayList<>();
        typeList.add(getSortItem("", "全部", true));
        typeList.add(getSortItem("0", "拼团中", false));
        typeList.add(getSortItem("1", "即将开始", false));
        typeList.add(getSortItem("2", "已结束", false));
        moneTypeList = new ArrayList<>();
        moneTypeList.add(getSortItem("0", "全部", true));
        sortList = new ArrayList<>();
        sortList.add(getSortItem("0", "按参团人数倒序", true));
        sortList.add(getSortItem("1", "按参团人数顺序", false));
        sortList.add(getSortItem("2", "按金额倒序", false));
        sortList.add(getSortItem("3", "按金额顺序", false));
    }

    /**
     * is becomes isOpen, the initial selected mark shown by the dropdown.
     */
    private SortItem getSortItem(String id, String title, boolean is) {
        SortItem item = new SortItem();
        item.id = id;
        item.title = title;
        item.isOpen = is;
        return item;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding so the destroyed views are no longer referenced.
        binding = null;
    }

}
