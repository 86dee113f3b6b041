/*
 * Home tab. It shows a banner carousel, one activity image, a scrolling notice ticker, shortcut
 * entries and a three-tab product grid. initView wires the views and calls initData, which asks
 * the presenter for banners, notices and the shop list. Each response comes back through
 * onSuccess, keyed by request name, and is routed to setBanner with setAdView, to setNoticeList,
 * or to the list merge. The fields pageNo and type decide which category page getShopList asks
 * for. The list is shared with ShopGridAdapter and its click handler. binding must come from
 * getLayoutView before initView runs.
 */
package cpt.com.shop.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import cpt.com.mvp.baseimp.BaseFragment;
import cpt.com.mvp.baseimp.OnItemClickListener;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.MainFragmentLayoutBinding;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.hots.activity.HotActivity;
import cpt.com.shop.integrals.activity.IntegralsActivity;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.activity.MangListActivity;
import cpt.com.shop.main.adapter.MyBannerImageAdapter;
import cpt.com.shop.main.adapter.ShopGridAdapter;
import cpt.com.shop.main.base.Banners;
import cpt.com.shop.main.base.Notice;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.shop.message.activity.MessageActivity;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.team.activity.TeamActivity;
import cpt.com.shop.team.base.TeamInfo;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MainFragment extends BaseFragment<MainPresenter> {

    /**
     * Created in getLayoutView and nulled in onDestroy. Every view in this fragment is reached
     * through it, so view access is valid only between those two calls.
     */
    private MainFragmentLayoutBinding binding;

    /**
     * Built on the first banner response. Later responses only pass it new data.
     */
    private MyBannerImageAdapter myBannerImageAdapter;
    /**
     * The same instance is handed to the banner adapter and read by its click callback, so it is
     * cleared and refilled in place, never replaced.
     */
    private ArrayList<Banners> adList;
    /**
     * Notice titles fed to the marquee. It is refilled in place on each notice response.
     */
    private ArrayList<String> topList;
    private Intent intent;

    /**
     * Created lazily on the first shop response. Later responses only notify it.
     */
    private ShopGridAdapter shopGridAdapter;

    /**
     * Shared with ShopGridAdapter and the item click handler, which both index it by position.
     */
    ArrayList<TeamInfo> list;

    /**
     * type is the selected tab's category (1, 2 or 3). Every assignment to pageNo here sets it to
     * 1, so each shop response clears the list before adding records.
     */
    private int pageNo = 1,type=1;



    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = MainFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View _mainView) {
        // Base setup runs first. Then the tab styling, view sizes and click routing are applied
        // before any data is requested.
        super.initView(_mainView);
        initTabView();
        setViewHeight();
        setViewClick();

        //滚动广告
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), MyWebActiviy.class);
                intent.putExtra("title","介绍");
                intent.putExtra("url", "https://h5.app.example/collageExplain");
                startActivity(intent);
            }
        });

        // The spinner is turned off at once rather than on response. All three requests are then
        // repeated, and resetting pageNo to 1 makes onSuccess replace the grid contents for the
        // current tab.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefreshLayout.setRefreshing(false);
                presenter.getBannerList(getActivity(), "1");
                presenter.getNoticeList(getActivity(), "1");
                pageNo=1;
                getShopList("",pageNo,type);
            }
        });
        initDepartmentRecylerView(binding.shopRecyclerView,1,null);
        // Two columns. canScrollVertically returns false, so the grid never scrolls by itself.
        final GridLayoutManager layout = new GridLayoutManager(getActivity(),2, GridLayoutManager.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        // Set after initDepartmentRecylerView, so this grid manager is the one in effect.
        binding.shopRecyclerView.setLayoutManager(layout);
        // Requested last, once the views and listeners exist to receive the results.
        initData();
    }

    /**
     * Fetches banners, notices and page pageNo of the current category. The results arrive later
     * in onSuccess.
     */
    private void initData() {
        presenter.getBannerList(getActivity(), "1");
        presenter.getNoticeList(getActivity(), "1");
        getShopList("",pageNo,type);
    }
    /**
     * Routes the clicks registered in setViewClick by view id. Ids without a case fall through
     * silently.
     */
    @Override
    public void onClick(View _view) {
        super.onClick(_view);
        switch (_view.getId())
        {
            // Both calls require the host activity to be MainActivity; the cast throws otherwise.
            case R.id.seekText:
                ((MainActivity) getActivity()).changeTab(MainActivity.PAGE_PINTUAN);
                ((MainActivity) getActivity()).upTabView(MainActivity.PAGE_PINTUAN);
                break;
            case R.id.noticeImage:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.myPtLinear:
                intent = new Intent(getActivity(), TeamActivity.class);
                startActivity(intent);
                break;
            case R.id.cjtLinear:
                // The stored token is appended to the page address, so the web page receives the
                // current login.
                Intent intent = new Intent(getActivity(), MyWebActiviy.class);
                intent.putExtra("title","大转盘");
                intent.putExtra("url", "https://h5.app.example/wheel?token="+ AppDataUtils.getString(getActivity(),"token"));
                startActivity(intent);
                break;
            case R.id.jfLinear:
                startActivity(new Intent(getActivity(), IntegralsActivity.class));
                break;
            case R.id.redLinear:
                startActivity(new Intent(getActivity(), HotActivity.class));
                break;
            // Each tab case sets type and pageNo before requesting, so the response clears the old
            // items. It then restyles all three tabs so exactly one is highlighted.
            case R.id.tjLinear:
                type=1;
                pageNo = 1;
                // The literals equal the type and pageNo just assigned.
                getShopList("",1,1);
                updateTabShow(true,binding.tjTitleText,binding.tjHintText,binding.tjTabImage);
                updateTabShow(false,binding.shopTitleText,binding.shopHintText,binding.shopTabImage);
                updateTabShow(false,binding.taekTitleText,binding.taekHintText,binding.taekTabImage);
                break;
            case R.id.shopLinear:
                type=2;
                pageNo = 1;
                getShopList("",1,2);
                updateTabShow(false,binding.tjTitleText,binding.tjHintText,binding.tjTabImage);
                updateTabShow(true,binding.shopTitleText,binding.shopHintText,binding.shopTabImage);
                updateTabShow(false,binding.taekTitleText,binding.taekHintText,binding.taekTabImage);
                break;
            case R.id.taekLinear:
                type=3;
                pageNo = 1;
                getShopList("",1,3);
                updateTabShow(false,binding.tjTitleText,binding.tjHintText,binding.tjTabImage);
                updateTabShow(false,binding.shopTitleText,binding.shopHintText,binding.shopTabImage);
                updateTabShow(true,binding.taekTitleText,binding.taekHintText,binding.taekTabImage);
                break;
            case R.id.mangheRelative:
                startActivity(new Intent(getActivity(), MangListActivity.class));
                break;
            case R.id.fengxiangRelative:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
        }
    }


    /**
     * name identifies which presenter request finished, and result is that request's raw JSON
     * string.
     */
    @Override
    public void onSuccess(String name, String result) {
        if (name.equals("getBannerList")) {//获取Banner列表
            // The banner response's result object carries two arrays: banner for the carousel and
            // activity for the single image.
            String dataString = JsonUtil.getStringData(result, "result");
            setBanner(dataString);
            setAdView(dataString);
        }
        else if(name.equals("getNoticeList")) {//获取通知列表
            // The whole response is passed here because setNoticeList extracts result itself.
            setNoticeList(result);
        }
        else if(name.equals("getShopList")) {
            // Records sit at result.records.
            String dataString = JsonUtil.getStringData(result, "result");
            String dataList = JsonUtil.getStringData(dataString, "records");
            Gson gson = new Gson();

            ArrayList<TeamInfo> addlist = gson.fromJson(dataList, new TypeToken<ArrayList<TeamInfo>>() {
            }.getType());
            // Worked case: on page 1, a response with 10 records clears the list and adds 10. A
            // null or empty records array leaves the list empty, which shows the no-data view and
            // hides the grid.
            if(list==null)
                list = new ArrayList<>();
            if(pageNo==1)
                list.clear();
            if(addlist!=null&&addlist.size()>0)
                list.addAll(addlist);
            if (list.size() > 0) {
                binding.notDataRelative.setVisibility(View.GONE);
                binding.shopRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.notDataRelative.setVisibility(View.VISIBLE);
                binding.shopRecyclerView.setVisibility(View.GONE);
            }

            // The first response builds the adapter on this same list. Later responses mutate the
            // list in place, so a notify is enough.
            if (shopGridAdapter == null) {
                shopGridAdapter = new ShopGridAdapter(getActivity(), list);
                //item点击事件的触发
                shopGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                        // Passes the tapped offer's id to the details screen under the key "data".
                        intent.putExtra("data",list.get(pos).id);
                        startActivity(intent);
                    }
                });
                binding.shopRecyclerView.setAdapter(shopGridAdapter);
            }else{
                shopGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The pageNo parameter shadows the field. The request starts from the base field map, asks for
     * 50 items per page, keeps type fixed at 0 and sends the tab as category.
     */
    private void getShopList(String search,int pageNo,int category){
        HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(getActivity());
        paramsMap.put("pageNo",pageNo);
        paramsMap.put("pageSize",50);
        paramsMap.put("search",search);
        paramsMap.put("type",0);
        paramsMap.put("category",category);
        presenter.getShopList(getActivity(),paramsMap);
    }


    /**
     * Shows only the first activity entry. A null list, an empty list or a null first item leaves
     * the image untouched, and a failed load falls back to the banner mipmap.
     */
    private void setAdView(String _data)
    {
        Gson gson = new Gson();
        String dataList = JsonUtil.getStringData(_data, "activity");
        ArrayList<Banners> list = gson.fromJson(dataList, new TypeToken<ArrayList<Banners>>() {
        }.getType());
        if(list!=null&&list.size()>0) {
            Banners item = list.get(0);
            if(item==null)return;
            Glide.with(getActivity())
                    .load(item.pic)
                    .error(R.mipmap.banner)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(binding.adImage);
        }
    }
    /**
     * Clearing and then adding makes each response replace the carousel contents. The adapter and
     * the banner setup (auto loop, circle indicator, margin transformer, lifecycle observer)
     * happen only on the first call.
     */
    private void setBanner(String _data) {

        Gson gson = new Gson();
        String dataList = JsonUtil.getStringData(_data, "banner");
        ArrayList<Banners> list = gson.fromJson(dataList, new TypeToken<ArrayList<Banners>>() {
        }.getType());
        if(adList==null)
            adList=new ArrayList<>();
        adList.clear();
        if(list!=null&&list.size()>0)
        adList.addAll(list);

        if(myBannerImageAdapter==null) {
            myBannerImageAdapter = new MyBannerImageAdapter(getActivity(),adList);
            myBannerImageAdapter.setOnItemClickListener(new MyBannerImageAdapter.OnItemClickListener() {
                @Override
                public void onItemListener(int _postion) {
                    Banners item = adList.get(_postion);
                }
            });
            binding.bannerView.setAdapter(myBannerImageAdapter,false)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .isAutoLoop(true)
                    .addPageTransformer(new MarginPageTransformer(10));
            //设置监听
            binding.bannerView.setOnBannerListener(new OnBannerListener<Banners>() {
                @Override
                public void OnBannerClick(Banners data, int position) {
                }
            });
        }else{
            // Later responses hand the refilled list back to the existing adapter.
            myBannerImageAdapter.setDatas(adList);
        }
    }

    /**
     * Keeps only the titles. The marquee restarts on every call, including with an empty list when
     * no notices arrive.
     */
    private void setNoticeList(String _data) {
        String dataString = JsonUtil.getStringData(_data, "result");
        Gson gson = new Gson();
        ArrayList<Notice> dataMList = gson.fromJson(dataString, new TypeToken<ArrayList<Notice>>() {
        }.getType());
        if(topList==null)
            topList = new ArrayList<>();
        topList.clear();
        if(dataMList!=null&&dataMList.size()>0) {
            for (Notice item : dataMList) {
                topList.add(item.title);
            }
        }
        binding.marqueeView.startWithList(topList, R.anim.anim_bottom_in, R.anim.anim_top_out);
    }
    /**
     * Every view registered here is routed to onClick.
     */
    private void setViewClick() {
        binding.seekText.setOnClickListener(this);
        binding.noticeImage.setOnClickListener(this);
        binding.myPtLinear.setOnClickListener(this);
        binding.cjtLinear.setOnClickListener(this);
        binding.jfLinear.setOnClickListener(this);
        binding.redLinear.setOnClickListener(this);
        binding.tjLinear.setOnClickListener(this);
        binding.shopLinear.setOnClickListener(this);
        binding.taekLinear.setOnClickListener(this);
        binding.mangheRelative.setOnClickListener(this);
        binding.fengxiangRelative.setOnClickListener(this);
        binding.adImage.setOnClickListener(this);
    }
    /**
     * The recommended tab starts selected, matching the initial type of 1.
     */
    private void initTabView()
    {
        updateTabShow(true,binding.tjTitleText,binding.tjHintText,binding.tjTabImage);
        updateTabShow(false,binding.shopTitleText,binding.shopHintText,binding.shopTabImage);
        updateTabShow(false,binding.taekTitleText,binding.taekHintText,binding.taekTabImage);
    }

    /**
     * A selected tab gets a 20sp title, a red hint and a visible marker image. An unselected tab
     * gets 16sp, a gray hint and no marker.
     */
    private void updateTabShow(boolean isShow,TextView title,TextView hint,ImageView image)
    {
        if(isShow)
        {
            title.setTextSize(20);
            hint.setTextColor(Color.parseColor("#E26060"));
            image.setVisibility(View.VISIBLE);
        }else{
            title.setTextSize(16);
            hint.setTextColor(Color.parseColor("#999999"));
            image.setVisibility(View.GONE);
        }
    }
    /**
     * Sizes come from the display height. For example, 2000 px gives 400 px for the banner and 250
     * px each for the activity row and its image. The casts require these views to sit in
     * LinearLayouts, and the params objects are changed in place.
     */
    private void setViewHeight()
    {
        WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height=wm.getDefaultDisplay().getHeight();
        wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerView.getLayoutParams();
        layoutParams.height = height / 5;
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.adLinear.getLayoutParams();
        layoutParams2.height = height / 8;
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.adImage.getLayoutParams();
        layoutParams3.height = height / 8;
    }

    /**
     * The binding is released after the base teardown, so no view may be touched from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
