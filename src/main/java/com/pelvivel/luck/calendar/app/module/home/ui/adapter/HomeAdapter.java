/*
 * Feeds the home screen RecyclerView from one mixed list of row objects: a filler for the calendar
 * at position 0, a native ad banner, need-do and not-need-do entries, an almanac date, a fortune
 * card, recommended videos, and then either info stream items with feed ads between them or a
 * network error row. Most setters replace the backing collection for one section and then rebuild
 * the whole list in that fixed order. The rebuild goes through changeDate with
 * notifyDataSetChanged, or through changeDateNotify with a DiffUtil pass. getItemViewType maps
 * each row object to a view type by its class, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the row back and hands it to the holder. Several position
 * calculations, such as getVideoPosition and the edge checks when binding, depend on the banner
 * sitting at index 1 and on each section's current size.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffCallback;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.home.model.entity.HomeTTNativeAd;
import com.pelvivel.luck.calendar.app.module.home.model.entity.InfoTTFeedAd;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NetError;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.AlmanacHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.BannerTTNativeADHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.CalendarHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NeedDoHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NotNeedDoHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.TodyFortuneHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.VideoHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.WeatherHolder;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InfroTitleBean;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforBaseHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforNoImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforOneImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforThreeImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.LargeAdViewHolder;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of row objects of mixed classes, read by position in getItemViewType and
     * onBindViewHolder. Index 0 holds the Integer TYPE_CALENDAR only as a filler, since
     * getItemViewType answers for position 0 without reading it. Rebuilds refill this same object
     * in place, and setList diffs against it before clearing it.
     */
    List list=new ArrayList();
    List<NeedDoEntity> needDOEntiyList=new ArrayList<>();
    List<NotNeedDoEntity> notNeedDoEntitiesList=new ArrayList<>();
    List<VideoRecommendEntity> videoRecommendEntityList=new ArrayList<>();
    List<InforStream.DataBean> inforSteamList=new ArrayList<>();
    /**
     * Feed ads keyed by the inforIndex of the stream item they follow; a put on an existing key
     * replaces the earlier ad. getListByTtFeedAd looks ads up by key, so the insertion order kept
     * by LinkedHashMap plays no part in placement.
     */
    Map<Integer,InfoTTFeedAd> ttFeedAdList=new LinkedHashMap<>();
    /**
     * Starts as the current moment; Date is the row class that getItemViewType maps to the almanac
     * layout.
     */
    Date almanacEntity=new Date();
    HomeWeatherBean weatherEntity=new HomeWeatherBean.Builder().build();
    TodyFortune todyFortune=new TodyFortune();
    /**
     * TYPE_NETHOR is what getItemViewType returns for any row it cannot classify, and the default
     * case of onCreateViewHolder turns it into a holder around an empty View.
     */
    private final int TYPE_NETHOR=0;
    private final int TYPE_CALENDAR=1;
    private final int TYPE_NEED_DO=2;
    private final int TYPE_NOT_NEED_DO=3;
    private final int TYPE_ALMANAC=4;
    private final int TYPE_WEATHER=5;
    private final int TYPE_VIDEO=6;
    private final int VIDEO_ERROR=7;
    private final int INFOR_NO_IMG=8;
    private final int INFOR_ONE_IMG=9;
    private final int INFOR_THREE_IMG=10;
    private final int TYPE_INFOR_TITLE=11;
    private final int TYPE_INFOR_ONE_IMG_PRESTRAIN=12;
    private final int TYPE_INFOR_THREE_IMG_PRESTRAIN=13;
    private final int TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD = 14;
    private final int TYPE_BANNER_TT_NATIVE_AD = 15;
    private final int TYPE_TODY_FORTUNE = 16;
    /**
     * Scratch slot that onCreateViewHolder fills with the holder it is about to return; it only
     * ever holds the most recently created one.
     */
    RecyclerView.ViewHolder viewHolder;
    Context context;
    boolean isUpDate;
    public boolean isNetError = false;
    /**
     * Set by setInfordate; while true, setTtFeedAdList drops incoming ads so the ads already
     * placed stay where they are.
     */
    boolean misLocked = false;
    /**
     * Never reassigned in this class; setNativeAd only changes its content, so each rebuild puts
     * the banner at index 1, which the position math in onBindViewHolder and getVideoPosition
     * relies on.
     */
    private HomeTTNativeAd homeTTNativeAd = new HomeTTNativeAd();
    boolean isNativeAD = false;
    /**
     * Builds the first rows before any data arrives: filler, banner, an almanac date for now and
     * the empty fortune card, while the entity and video lists are still empty.
     */
    public HomeAdapter(Context context) {
        this.context=context;
        list.add(TYPE_CALENDAR);
        if (homeTTNativeAd!=null){
            list.add(homeTTNativeAd);
        }
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune!=null){
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        // The loop runs once with i = 1, and 1 % 3 is not 0, so exactly one one-image placeholder
        // is added, and only when getEverOld() returns 1.
        if (AppConfigManager.getInstance().getEverOld()==1){
            for (int i = 1; i <=1; i++) {
                InforStream.DataBean dataBean = new InforStream.DataBean();
                if (i % 3 != 0) {
                    dataBean.setMiniimg_size(1);
                } else {
                    dataBean.setMiniimg_size(3);
                }
                // isPrestrain makes getItemViewType choose a placeholder layout; the placeholder
                // stays in inforSteamList until setInfordate is called with isFresh.
                dataBean.isPrestrain = true;
                inforSteamList.add(dataBean);
            }
            list.addAll(inforSteamList);
        }
    }

    /**
     * Creates a holder for the code from getItemViewType. Layouts inflated with a null parent lose
     * the layout params of their XML root, while those inflated with parent and false keep them
     * without being attached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CALENDAR:
                View calendarView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_calendar, null);
                viewHolder = new CalendarHolder(calendarView);
                break;
            case TYPE_NEED_DO:
                View needDoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_need_do_item,null);
                viewHolder=new NeedDoHolder(needDoView);
                break;
            case TYPE_NOT_NEED_DO:
                View notNeedDoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_not_need_do_item,null);
                viewHolder=new NotNeedDoHolder(notNeedDoView);
                 break;
            case TYPE_ALMANAC:
                View almanacView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_huangli, null);
                viewHolder=new AlmanacHolder(almanacView);
                break;
            case TYPE_WEATHER:
                View weatherView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weather_card, null);
                viewHolder = new WeatherHolder(weatherView1);
                break;
            case TYPE_VIDEO:
                View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_video_item,null);
                // Unlike the other holders, VideoHolder also takes the context and is given source
                // 1 right after creation.
                viewHolder=new VideoHolder(videoView,parent.getContext());
                ((VideoHolder) viewHolder).setSource(1);
                break;
            case VIDEO_ERROR:
                View errorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.net_error,null);
                viewHolder=new RetryErrorHolder(errorView);
                break;
            case INFOR_NO_IMG:
                View inforNoImgView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_noimg,null);
                viewHolder=new InforNoImgHolder(inforNoImgView);
                break;
            case INFOR_ONE_IMG:
                View inforOneImgView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_oneimg,null);
                viewHolder=new InforOneImgHolder(inforOneImgView);
                break;
            case INFOR_THREE_IMG:
                View inforThreeImgView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_threeimg,null);
                viewHolder=new InforThreeImgHolder(inforThreeImgView);
                break;
            case TYPE_INFOR_TITLE:
                View inforTitleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_infor_title, parent, false);
                // Title rows need no binding, so a bare anonymous ViewHolder is enough; the empty
                // body is there because ViewHolder is abstract.
                viewHolder = new RecyclerView.ViewHolder(inforTitleView) {
                };
                break;
            case TYPE_INFOR_ONE_IMG_PRESTRAIN:
                View inforOneImgPrestrainView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_infor_oneimg_prestrain, parent, false);
                viewHolder = new InforBaseHolder(inforOneImgPrestrainView);
                break;
            case TYPE_INFOR_THREE_IMG_PRESTRAIN:
                View inforThreeImgPrestrainView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_infor_threeimg_prestrain, parent, false);
                viewHolder = new InforBaseHolder(inforThreeImgPrestrainView);
                break;
            case TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD:
                View largeAdView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ad_large_pic_one, parent, false);
                viewHolder = new LargeAdViewHolder(largeAdView);
                break;
            case TYPE_BANNER_TT_NATIVE_AD:
                View ttAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_ad, parent, false);
                viewHolder = new BannerTTNativeADHolder(ttAdView, context);
                break;
            case TYPE_TODY_FORTUNE:
                View tody_fortune = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tody_fortune, parent, false);
                viewHolder = new TodyFortuneHolder(tody_fortune);
                break;
            default:
                // Reached for TYPE_NETHOR and any unknown code, so rows that cannot be classified
                // show as an empty view that nothing binds.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;


        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder's class rather than the view type and casts list.get(position) to
     * the row class that getItemViewType matched for that holder. Calendar holders and placeholder
     * holders get nothing bound here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalendarHolder) {

        }else if (holder instanceof NeedDoHolder) {
            NeedDoEntity needDoEntity = (NeedDoEntity) list.get(position);
            NeedDoHolder needDoHolder = (NeedDoHolder) holder;
            // Need-do rows start at position 2, after the filler and the banner, and end at the
            // need-do count + 1; the string tells the holder which edges to draw. With 3 entries
            // at positions 2, 3 and 4, position 2 gets "top", 4 gets "buttom" and 3 gets "". A
            // single entry at 2 gets "topandbuttom".
            if (position==2&&needDOEntiyList.size()==1){
                needDoHolder.setData(needDoEntity,position,"topandbuttom");
            }else if (position==2){
                needDoHolder.setData(needDoEntity,position,"top");
            }else if (position==needDOEntiyList.size()+1){
                needDoHolder.setData(needDoEntity,position,"buttom");
            }else {
                needDoHolder.setData(needDoEntity,position,"");
            }
        }else if (holder instanceof NotNeedDoHolder){
            NotNeedDoEntity notNeedDoEntity = (NotNeedDoEntity) list.get(position);
            NotNeedDoHolder notNeedDoHolder = (NotNeedDoHolder) holder;
            // Not-need-do rows follow the need-do block: the first sits at the need-do count + 2
            // and the last at both counts + 1. With 2 need-do and 2 not-need-do entries, positions
            // 4 and 5 get "top" and "buttom".
            if (position==needDOEntiyList.size()+2&&notNeedDoEntitiesList.size()==1){
                notNeedDoHolder.setData(notNeedDoEntity,"topandbuttom",position);
            }else if (position==needDOEntiyList.size()+2){
                notNeedDoHolder.setData(notNeedDoEntity,"top",position);
            }else if (position==needDOEntiyList.size()+notNeedDoEntitiesList.size()+1){
                notNeedDoHolder.setData(notNeedDoEntity,"buttom",position);
            }else {
                notNeedDoHolder.setData(notNeedDoEntity,"",position);
            }
        }else if (holder instanceof AlmanacHolder){
           Date almanacEntity = (Date) list.get(position);
           AlmanacHolder almanacHolder = (AlmanacHolder) holder;
           almanacHolder.setData(almanacEntity,position);
        }else if (holder instanceof WeatherHolder){
           HomeWeatherBean homeweatherEntity = (HomeWeatherBean) list.get(position);
           WeatherHolder weatherHolder = (WeatherHolder) holder;
           weatherHolder.setData(homeweatherEntity);
        }else if (holder instanceof VideoHolder){
            VideoRecommendEntity videoRecommendEntity = (VideoRecommendEntity) list.get(position);
            VideoHolder videoHolder = (VideoHolder) holder;
            // Only the first video row is flagged true; the fourth argument is the row's offset
            // inside the video block, 0 for the first.
            if (getVideoPosition()==position){
                videoHolder.setData(videoRecommendEntity,true,position,position-getVideoPosition(),"");
            }else {
                videoHolder.setData(videoRecommendEntity,false,position,position-getVideoPosition(),"");
            }
        }else if (holder instanceof RetryErrorHolder){
            // NetError rows come from setVideoError, or from changeDate when isNetError is true.
            RetryErrorHolder videoErrorHolder = (RetryErrorHolder) holder;
            videoErrorHolder.showErrorView();
        }else if (holder instanceof InforNoImgHolder){
            InforNoImgHolder inforNoImgHolder = (InforNoImgHolder) holder;
            inforNoImgHolder.bindData((InforStream.DataBean) list.get(position));
        }else if (holder instanceof InforOneImgHolder){
            InforOneImgHolder inforOneImgHolder = (InforOneImgHolder) holder;
            inforOneImgHolder.bindData((InforStream.DataBean) list.get(position));
        }else if (holder instanceof InforThreeImgHolder){
            InforThreeImgHolder inforThreeImgHolder = (InforThreeImgHolder) holder;
            inforThreeImgHolder.bindData((InforStream.DataBean) list.get(position));
        }else if (holder instanceof InforBaseHolder) {
        }else if (holder instanceof LargeAdViewHolder) {
            ((LargeAdViewHolder) holder).bindAd((InfoTTFeedAd) list.get(position),position);
        }else if (holder instanceof BannerTTNativeADHolder) {
            BannerTTNativeADHolder bannerTTNativeADHolder = (BannerTTNativeADHolder) holder;
            // The banner row is the shared homeTTNativeAd object that setNativeAd fills.
            bannerTTNativeADHolder.setData((HomeTTNativeAd) list.get(position),position);
        }else if (holder instanceof TodyFortuneHolder) {
            TodyFortuneHolder todyFortuneHolder = (TodyFortuneHolder) holder;
            todyFortuneHolder.setData((TodyFortune) list.get(position),position);
        }
    }

    /**
     * Position 0 is always the calendar, whatever list holds there. Other rows are classified by
     * class in this order, and any branch that ends without a return drops to TYPE_NETHOR.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return TYPE_CALENDAR;
        }if (list.get(position) instanceof NeedDoEntity){
            return TYPE_NEED_DO;
        }else if (list.get(position) instanceof NotNeedDoEntity){
            return TYPE_NOT_NEED_DO;
        }else if (list.get(position) instanceof Date){
            return TYPE_ALMANAC;
        }else if (list.get(position) instanceof HomeWeatherBean){
            return TYPE_WEATHER;
        }else if (list.get(position) instanceof VideoRecommendEntity){
            return TYPE_VIDEO;
        }else if (list.get(position) instanceof NetError){
            return VIDEO_ERROR;
        }else if (list.get(position) instanceof InforStream.DataBean && ((InforStream.DataBean) list.get(position)).isPrestrain){ //预埋占位数据
            // Placeholders only come in sizes 1 and 3; any other size falls through to the final
            // return TYPE_NETHOR.
            int miniimg_size = ((InforStream.DataBean) list.get(position)).getMiniimg_size();
            if (miniimg_size == 1)
                return TYPE_INFOR_ONE_IMG_PRESTRAIN;
            else if (miniimg_size == 3)
                return TYPE_INFOR_THREE_IMG_PRESTRAIN;
        } else if (list.get(position) instanceof InforStream.DataBean) {
            // Stream items are grouped in threes by inforIndex. Only items where inforIndex + 1 is
            // a multiple of 3 (indices 2, 5, 8, ...) can use the three-image layout, and only with
            // size 3; every other item with size 1, 2 or 3 gets one image. For example, inforIndex
            // 4 with size 3 gives 5 % 3 = 2, so INFOR_ONE_IMG, while inforIndex 5 gives 6 % 3 = 0,
            // so INFOR_THREE_IMG. Sizes outside 0 to 3 fall through to TYPE_NETHOR.
            if ((((InforStream.DataBean) list.get(position)).getInforIndex() + 1) % 3 != 0) {
                switch (((InforStream.DataBean) list.get(position)).getMiniimg_size()) {
                    case 0:
                        return INFOR_NO_IMG;
                    case 1:
                        return INFOR_ONE_IMG;
                    case 2:
                        return INFOR_ONE_IMG;
                    case 3:
                        return INFOR_ONE_IMG;
                }
            } else {
                switch (((InforStream.DataBean) list.get(position)).getMiniimg_size()) {
                    case 0:
                        return INFOR_NO_IMG;
                    case 1:
                        return INFOR_ONE_IMG;
                    case 2:
                        return INFOR_ONE_IMG;
                    case 3:
                        return INFOR_THREE_IMG;
                }
            }
        }else if (list.get(position) instanceof InfroTitleBean) {
            return TYPE_INFOR_TITLE;
        }else if (list.get(position) instanceof InfoTTFeedAd) {
            TTFeedAd ttFeedAd = ((InfoTTFeedAd) list.get(position)).getTtFeedAd();
            // Only image mode 3 has a layout here; other modes, or a null TTFeedAd, fall through
            // to return TYPE_NETHOR.
            if (ttFeedAd != null && ttFeedAd.getImageMode() == 3) {
                return TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD;
            }
        }else if (list.get(position) instanceof HomeTTNativeAd) {
            // Banner rows are matched by class, so their index does not matter here, though the
            // position checks in onBindViewHolder assume index 1.
            return TYPE_BANNER_TT_NATIVE_AD;
        }else if (list.get(position) instanceof TodyFortune) {
            return TYPE_TODY_FORTUNE;
        }
        return TYPE_NETHOR;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds the videos to the backing list and to the end of list, notifying only the inserted
     * range so nothing else is rebound. The end of list comes after any stream rows, so the new
     * videos show there until the next rebuild places them with the other videos.
     */
    public synchronized void setVideoMoreData(List<VideoRecommendEntity> videoRecommendEntities){
        videoRecommendEntityList.addAll(videoRecommendEntities);
        int start = list.size();
        list.addAll(videoRecommendEntities);
        notifyItemRangeInserted(start,videoRecommendEntities.size());
    }

    /**
     * Replaces all videos and rebuilds with notifyDataSetChanged, so every visible row is rebound.
     */
    public synchronized void setVideoData(List<VideoRecommendEntity>videoRecommendEntities){
        videoRecommendEntityList.clear();
        videoRecommendEntityList.addAll(videoRecommendEntities);
        changeDate();
    }
    /**
     * The entity setters rebuild through changeDateNotify, so RecyclerView receives the inserts
     * and removals found by DiffUtil instead of a full refresh.
     */
    public synchronized void setNeedDoEntiyList(List<NeedDoEntity> list){
        needDOEntiyList.clear();
        needDOEntiyList.addAll(list);
        changeDateNotify();
    }
    public  synchronized void setNotNeedDoEntitiesList(List<NotNeedDoEntity> list){
        notNeedDoEntitiesList.clear();
        notNeedDoEntitiesList.addAll(list);
        changeDateNotify();
    }
    public synchronized void setAlmanacEntity(Date almanacEntity){
        this.almanacEntity=almanacEntity;
        changeDate();
    }
    /**
     * Changes the weather row in place. Each field of weatherBean is copied into the
     * HomeWeatherBean already in list and that one row is notified, so no rebuild happens and the
     * object stays the same.
     */
    public synchronized void setWeatherEntity(HomeWeatherBean weatherBean){
        // The index right after the almanac date, counting the filler and the banner; for example,
        // 2 need-do and 1 not-need-do entries give 6.
        int positionIdex=needDOEntiyList.size()+notNeedDoEntitiesList.size()+3;
        // Expects a HomeWeatherBean at this index or the one before it; with no weather row in
        // the list there is nothing to update.
        if (!(list.get(positionIdex) instanceof HomeWeatherBean)){
            positionIdex--;
        }
        if (!(list.get(positionIdex) instanceof HomeWeatherBean)){
            return;
        }
        HomeWeatherBean weatherBeanUpdate = (HomeWeatherBean) list.get(positionIdex);
        weatherBeanUpdate.setTemperatureAvg(weatherBean.getTemperatureAvg());
        weatherBeanUpdate.setWeather(weatherBean.getWeather());
        weatherBeanUpdate.setTemperatureMin(weatherBean.getTemperatureMin());
        weatherBeanUpdate.setTemperatureMax(weatherBean.getTemperatureMax());
        weatherBeanUpdate.setCity(weatherBean.getCity());
        weatherBeanUpdate.setCalcHeat(weatherBean.getCalcHeat());
        weatherBeanUpdate.setHumidity(weatherBean.getHumidity());
        weatherBeanUpdate.setTomorrowWeather(weatherBean.getTomorrowWeather());
        weatherBeanUpdate.setTomorrowTemperatureMin(weatherBean.getTomorrowTemperatureMin());
        weatherBeanUpdate.setTomorrowTemperatureMax(weatherBean.getTomorrowTemperatureMax());
        weatherBeanUpdate.setWeatherAqi(weatherBean.getWeatherAqi());
        weatherBeanUpdate.setTomorrowWeatherImg(weatherBean.getTomorrowWeatherImg());
        weatherBeanUpdate.setDate(weatherBean.getDate());
        weatherBeanUpdate.setWeek(weatherBean.getWeek());
        weatherBeanUpdate.setLunarCalendar(weatherBean.getLunarCalendar());
        weatherBeanUpdate.setWeatherAqiInt(weatherBean.getWeatherAqiInt());
        // The payload 1 is passed along, but only the two-argument onBindViewHolder is overridden
        // here, and RecyclerView's default three-argument version calls it, so the row is bound in
        // full.
        notifyItemRangeChanged(positionIdex,1,1);
    }

    /**
     * Also used by onBindViewHolder to flag the first video and by insertVideo to map positions,
     * so it must match the order used in every rebuild.
     */
    public int getVideoPosition() {
        // The first video's position: after the calendar, the banner, the two entity blocks, the
        // almanac and the fortune card; for example, 2 need-do and 1 not-need-do entries give 7.
        return needDOEntiyList.size()+3+notNeedDoEntitiesList.size()+(todyFortune!=null?1:0);
    }
    public void insertVideo(VideoRecommendEntity videoRecommendEntity){
        // Converts an adapter position to an index in videoRecommendEntityList, just after the
        // video at that position; position 10 with getVideoPosition() 6 gives 5. The result must
        // lie between 0 and the list size, or add throws IndexOutOfBoundsException.
        videoRecommendEntityList.add(videoRecommendEntity.getPosition()-getVideoPosition()+1,videoRecommendEntity);
        // Rebuilt in the order every other change uses, so the banner and the rows keep their places.
        changeDate();
    }

    private void setUpdate(Boolean update) {
        this.isUpDate=update;
    }

    public int getNeedCount() {
        return needDOEntiyList.size();
    }

    /**
     * The id follows a row's place, not its content, so a row that moves gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    //视频发生错误
    public void setVideoError() {
        // Drops all videos and rebuilds list directly instead of through changeDate, so stream
        // rows and feed ads are left out. A NetError row is added only when getEverOld() returns
        // 1. isNetError is not touched, so the next changeDate decides on the error row from that
        // flag alone.
        videoRecommendEntityList.clear();
        list.clear ();
        list.add(TYPE_CALENDAR);
        if (homeTTNativeAd!=null){
            list.add(homeTTNativeAd);
        }
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune!=null){
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        if (AppConfigManager.getInstance().getEverOld()==1)
        list.add(new NetError());
        notifyDataSetChanged();

    }

    /**
     * With isLocked, placed ads are cleared, and the stored flag makes setTtFeedAdList ignore new
     * ones until a later call passes false. With isFresh, both ads and stream items are emptied,
     * so the new data replaces rather than appends.
     */
    public void setInfordate(InforStream inforStream,boolean isFresh,boolean isLocked) {
        if (isLocked) {
            ttFeedAdList.clear();
        }
        misLocked = isLocked;
        if (isFresh) {
            ttFeedAdList.clear();
            inforSteamList.clear();
        }
        if (null != inforStream && null != inforStream.getData()) {
            inforSteamList.addAll(inforStream.getData());
        }
        // Renumbers every stream item by its place in inforSteamList, so indices run on across
        // appended pages: a second page of 10 after a first of 10 gets 10 to 19. These are the
        // keys getListByTtFeedAd uses for ads and the numbers getItemViewType groups into threes.
        // A placeholder still at the front takes index 0.
        int size = null == inforSteamList ? 0 : inforSteamList.size();
        for (int i = 0; i < size; i++) {
            inforSteamList.get(i).setInforIndex(i);
        }
        changeDate();
    }

    /**
     * Passing null removes the fortune row at the rebuild and lowers getVideoPosition by one.
     */
    public void setTodyFortune(TodyFortune toDyFortune) {
        this.todyFortune = toDyFortune;
        changeDate();
    }

    /**
     * Stores a feed ad under the stream index from getInforIndex and rebuilds, so the ad shows
     * right after the stream item with that index. A null ad, a locked stream or an adIndex other
     * than 0, 1 or 2 leaves everything unchanged. A second call with the same adIndex and page
     * replaces the earlier ad.
     */
    public void setTtFeedAdList(TTFeedAd ttFeedAd,int adIndex,int page, String adId,int position) {
        //数据已经被锁定，不能再进行替换
        if (misLocked) {
            return;
        }
        if (ttFeedAd == null) {
            return;
        }
        // adIndex is passed as the slot selector and page as the round, so the argument order
        // must match getInforIndex(adIndex, page).
        int inforIndex = getInforIndex(adIndex,page);
        if (inforIndex == 0) {
            //没有对应的插入位置，不展示
            return;
        }
        InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd();
        infoTTFeedAd.setId(adId);
        infoTTFeedAd.setTtFeedAd(ttFeedAd);
        infoTTFeedAd.setPosition(position);
        ttFeedAdList.put(inforIndex, infoTTFeedAd);
        changeDate();

    }

    /**
     * Builds all rows in the fixed section order into a fresh list, copies that into list so the
     * field keeps its object, and refreshes everything. The tail is a single NetError row when
     * isNetError is true; otherwise it is the stream merged with feed ads.
     */
    private synchronized void changeDate() {
        LogUtils.e(">>>changeDate");
        List dataList = new ArrayList();
        dataList.clear();
        dataList.add(TYPE_CALENDAR);
        if (homeTTNativeAd!=null){
            dataList.add(homeTTNativeAd);
        }
        dataList.addAll(needDOEntiyList);
        dataList.addAll(notNeedDoEntitiesList);
        dataList.add(almanacEntity);
        if (todyFortune!=null){
            dataList.add(todyFortune);
        }
        dataList.addAll(videoRecommendEntityList);
        if (isNetError) {
            dataList.add(new NetError());
        }else {
            dataList.addAll(getListByTtFeedAd());
        }
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }
    /**
     * Builds the same rows as changeDate but hands them to setList, which diffs them against the
     * current contents by reference and dispatches only the changes.
     */
    private synchronized void changeDateNotify() {
        LogUtils.e(">>>changeDate");
        List dataList = new ArrayList();
        dataList.clear();
        dataList.add(TYPE_CALENDAR);
        if (homeTTNativeAd!=null){
            dataList.add(homeTTNativeAd);
        }
        dataList.addAll(needDOEntiyList);
        dataList.addAll(notNeedDoEntitiesList);
        dataList.add(almanacEntity);
        if (todyFortune!=null){
            dataList.add(todyFortune);
        }
        dataList.addAll(videoRecommendEntityList);
        if (isNetError) {
            dataList.add(new NetError());
        }else {
            dataList.addAll(getListByTtFeedAd());
        }
        setList(dataList);
    }

    /**
     * Returns stream items in order, each followed by the ad stored under its inforIndex if there
     * is one. With ads keyed 1 and 6 and twelve items, the result has 14 rows, with ads after the
     * items with indices 1 and 6. An ad keyed past the last item's index is kept but not shown
     * until more items arrive. The local list hides the field of the same name.
     */
    private List getListByTtFeedAd() {
        List list = new ArrayList();
        int inforSize = null == inforSteamList ? 0 : inforSteamList.size();
        int tfFeedAdSize = null == ttFeedAdList ? 0 : ttFeedAdList.size();
        if (tfFeedAdSize <= 0) {
            list.addAll(inforSteamList);
        }else {
            for (int i=0; i<inforSize;i++){
                InforStream.DataBean data = inforSteamList.get(i);
                list.add(data);
                int inforIndex = data.getInforIndex();
                LogUtils.e(">>>inforIndex: "+inforIndex);
                InfoTTFeedAd infoTTFeedAd= ttFeedAdList.get(inforIndex);
                if (infoTTFeedAd != null){
                    LogUtils.e(">>>inforIndex1: "+inforIndex);
                    list.add(infoTTFeedAd);
                }
            }
        }
        return list;
    }

    /**
     * Puts the ad into the banner object that every rebuild already includes, so the banner keeps
     * index 1. changeDate then rebuilds the whole list, adding feed ads or the error row as well.
     */
    public void setNativeAd(TTFeedAd ttFeedAd, String id) {
        homeTTNativeAd.setId(id);
        homeTTNativeAd.setTtNativeAd(ttFeedAd);
        list.clear();
        list.add(TYPE_CALENDAR);
        list.add(homeTTNativeAd);
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune!=null){
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        list.addAll(inforSteamList);
        changeDate();
    }

    /**
     * Both checks compare references, so a row counts as unchanged only if it is the same object.
     * A row updated in place is therefore not rebound by this path, and each rebuild's new
     * NetError always shows as a change.
     */
    public void setList(List<Object> newList) {
        setList(new DiffCallback<Object>(newList) {
            @Override
            public boolean isItemTheSame(Object oldItem, Object newItem) {
                return oldItem==newItem;
            }

            @Override
            public boolean isContentTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }
        });
    }

    /**
     * The diff must run while list still holds the old rows, because the private setList clears
     * that same object; passing true makes DiffUtil detect moved rows as well.
     */
    public void setList(DiffCallback<Object> callback) {
        List<Object> oldList = list;
        callback.setOldList(oldList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
        setList(oldList, callback.getNewList(), diffResult);
    }

    /**
     * The contents are replaced before dispatching because RecyclerView reads the adapter's new
     * data while it applies the updates. An empty newList leaves the adapter with no rows.
     */
    private void setList(List<Object> oldList, List<Object> newList,
                                final DiffUtil.DiffResult diffResult) {
        oldList.clear();
        if (!CollectionUtils.isEmpty(newList)) {
            oldList.addAll(newList);
        }
        diffResult.dispatchUpdatesTo(this);
    }
    /**
     * 计算广告插入位置对应的 inforIndex，不支持的位置返回 0
     */
    private int getInforIndex(int adIndex, int page) {
        // Each round of page covers a block of 12 stream indices, and adIndex 0, 1 and 2
        // pick offsets 1, 6 and 11 inside it. For example, adIndex 1 with page 2 gives 12
        // + 6 = 18.
        if (0 == adIndex)
            return (page - 1) * 12 + 1;
        else if (1 == adIndex)
            return (page - 1) * 12 + 6;
        else if (2 == adIndex)
            return (page - 1) * 12 + 11;
        // For page 1 or higher, the three slots never give 0, so 0 can only mean an unsupported
        // adIndex.
        return 0;
    }
}
