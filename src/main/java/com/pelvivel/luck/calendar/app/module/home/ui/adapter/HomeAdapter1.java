/*
 * Feeds a RecyclerView home screen from one mixed list of row objects, built in a fixed order: a
 * calendar marker, the banner ad, need-do rows, not-need-do rows, the almanac date, the fortune
 * card, videos, and then either the info stream with feed ads woven in or an error row.
 * getItemViewType picks each row's view type from the class of its object and a few of its fields.
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder casts the same list element
 * back and passes it to that holder. Most setters replace one section's backing list and call
 * changeDate, which rebuilds the whole list and applies it through an identity-based DiffUtil
 * pass; insertVideo, setVideoError, setNativeAd and setVideoMoreData edit the list directly and
 * notify the adapter themselves. Position math in binding and in getVideoPosition depends on that
 * fixed section order.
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

/**
 * 首页列表适配器：日历、广告、宜忌、黄历、运势、视频与资讯流。
 */
public class HomeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order, holding objects of unrelated classes; each row's view type is derived
     * from its element's class, so a new row kind needs matching branches in getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    List list = new ArrayList();
    List<NeedDoEntity> needDOEntiyList = new ArrayList<>();
    List<NotNeedDoEntity> notNeedDoEntitiesList = new ArrayList<>();
    List<VideoRecommendEntity> videoRecommendEntityList = new ArrayList<>();
    List<InforStream.DataBean> inforSteamList = new ArrayList<>();
    /**
     * Feed ads keyed by the inforIndex of the info bean they follow; getListByTtFeedAd puts each
     * ad right after that bean, and put on an existing key replaces the earlier ad.
     */
    Map<Integer, InfoTTFeedAd> ttFeedAdList = new LinkedHashMap<>();
    /**
     * The almanac row's object; as the only Date in the list, it is what getItemViewType maps to
     * TYPE_ALMANAC.
     */
    Date almanacEntity = new Date();
    HomeWeatherBean weatherEntity = new HomeWeatherBean.Builder().build();
    TodyFortune todyFortune = new TodyFortune();
    private HomeTTNativeAd homeTTNativeAd;
    /**
     * Type 0 has no case in onCreateViewHolder, so rows that fall back to it get the default
     * holder around an empty View.
     */
    private final int TYPE_NETHOR = 0;
    private final int TYPE_CALENDAR = 1;
    private final int TYPE_NEED_DO = 2;
    private final int TYPE_NOT_NEED_DO = 3;
    private final int TYPE_ALMANAC = 4;
    private final int TYPE_WEATHER = 5;
    private final int TYPE_VIDEO = 6;
    private final int VIDEO_ERROR = 7;
    private final int INFOR_NO_IMG = 8;
    private final int INFOR_ONE_IMG = 9;
    private final int INFOR_THREE_IMG = 10;
    private final int TYPE_INFOR_TITLE = 11;
    private final int TYPE_INFOR_ONE_IMG_PRESTRAIN = 12;
    private final int TYPE_INFOR_THREE_IMG_PRESTRAIN = 13;
    private final int TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD = 14;
    private final int TYPE_BANNER_TT_NATIVE_AD = 15;
    private final  int  TYPE_TODY_FORTUNE=16;
    Context context;
    /**
     * Read by changeDate: when true and the info stream switch is 1, a NetError row takes the
     * place of the info beans and feed ads.
     */
    public boolean isNetError = false;

    /**
     * Seeds the rows before any data arrives: the calendar marker, the banner object, the almanac
     * date, the fortune card and, with the info stream switch on, one placeholder bean; the
     * need-do, not-need-do and video lists are still empty here.
     */
    public HomeAdapter1(Context context) {
        this.context = context;
        // The boxed 1 only marks position 0, which getItemViewType maps to the calendar whatever
        // it holds; Integer.valueOf caches small values, so every rebuild adds the same instance
        // and the identity diff keeps this row.
        list.add(1);

        // This one banner object stays in the list for the adapter's life; setNativeAd later fills
        // it with the ad.
        homeTTNativeAd = new HomeTTNativeAd();
        list.add(homeTTNativeAd);
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        // todyFortune is initialized with its field, so the fortune card is present from the
        // start.
        if (todyFortune!=null){
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
            // The switch is read once here; later rebuilds read it again in changeDate.
            if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
                // The loop runs once with i = 1; 1 % 3 is 1, so the single placeholder gets
                // miniimg_size 1 and uses the one-image preload layout.
                for (int i = 1; i <= 1; i++) {
                    InforStream.DataBean dataBean = new InforStream.DataBean();
                    if (i % 3 != 0){
                        dataBean.setMiniimg_size(1);
                    }  else {
                        dataBean.setMiniimg_size(3);
                    }
                    // isPrestrain makes getItemViewType choose a placeholder type and
                    // onBindViewHolder skip binding; setInfordate with b true clears this bean
                    // from inforSteamList.
                    dataBean.isPrestrain = true;
                    inforSteamList.add(dataBean);
                }
                list.addAll(inforSteamList);
            }
    }

    /**
     * Scratch field: onCreateViewHolder assigns it and returns it at once, so it only ever holds
     * the last holder created.
     */
    RecyclerView.ViewHolder viewHolder;

    /**
     * Maps each view type from getItemViewType to a layout and holder. Some layouts are inflated
     * with a null parent and others against viewGroup with attachToRoot false; only the latter let
     * the XML root's layout params take effect. Types without a case, including TYPE_NETHOR, get a
     * holder around an empty View.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_WEATHER:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_weather_card, null);
                viewHolder = new WeatherHolder(itemView);
                break;
            case TYPE_CALENDAR:
                View itemView2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_calendar, null);
                viewHolder = new CalendarHolder(itemView2);
                break;
            case TYPE_NEED_DO:
                View itemView3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_need_do_item, null);
                viewHolder = new NeedDoHolder(itemView3);
                break;
            case TYPE_NOT_NEED_DO:
                View itemView4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_not_need_do_item, null);
                viewHolder = new NotNeedDoHolder(itemView4);
                break;
            case TYPE_ALMANAC:
                View itemView5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_huangli, null);
                viewHolder = new AlmanacHolder(itemView5);
                break;
            case VIDEO_ERROR: {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.net_error, null);
                viewHolder = new RetryErrorHolder(inflate);
                break;
            }
            case TYPE_VIDEO:
                View itemView6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_home_video_item, null);
                viewHolder = new VideoHolder(itemView6, viewGroup.getContext());
                ((VideoHolder) viewHolder).setSource(1);
                break;
            case INFOR_NO_IMG:
                View itemView7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_noimg, null);
                viewHolder = new InforNoImgHolder(itemView7);
                break;
            case INFOR_ONE_IMG:
                View itemView8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_oneimg, null);
                viewHolder = new InforOneImgHolder(itemView8);
                break;
            case INFOR_THREE_IMG:
                View itemView9 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_threeimg, null);
                viewHolder = new InforThreeImgHolder(itemView9);
                break;
            case TYPE_INFOR_TITLE: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_title, viewGroup, false);
                // Title rows need no binding, and this plain holder matches none of the instanceof
                // checks in onBindViewHolder.
                viewHolder = new RecyclerView.ViewHolder(view) {
                };

            }
            break;
            case TYPE_INFOR_ONE_IMG_PRESTRAIN:
            case TYPE_INFOR_THREE_IMG_PRESTRAIN: {
                // One case serves both placeholder types; only the layout differs, and
                // onBindViewHolder binds nothing for InforBaseHolder.
                View view = viewType == TYPE_INFOR_ONE_IMG_PRESTRAIN ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_oneimg_prestrain, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infor_threeimg_prestrain, viewGroup, false);
                viewHolder = new InforBaseHolder(view);
            }
            break;
            case TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_ad_large_pic_one, viewGroup, false);
                viewHolder = new LargeAdViewHolder(view);
            }
            break;
            case TYPE_BANNER_TT_NATIVE_AD: {
                View nativeAdView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item_ad, viewGroup, false);
                // Unlike the other holders, this one gets the adapter's Context rather than the
                // parent's.
                viewHolder = new BannerTTNativeADHolder(nativeAdView, context);
            }
            break;
            case TYPE_TODY_FORTUNE:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tody_fortune, viewGroup, false);
                viewHolder = new TodyFortuneHolder(inflate);
                break;
            default:
                viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
                };
                break;
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder's class, not the view type, and casts list.get(position) to the
     * class that getItemViewType matched for that row, so the two methods must stay in step.
     * InforBaseHolder is tested after the three info holders, so if any of them extends it, it
     * still reaches its own branch first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalendarHolder) {
            return;
        } else if (holder instanceof NeedDoHolder) {
            NeedDoEntity NeedDoEntity = (NeedDoEntity) list.get(position);
            // Need-do rows start at index 2, after the calendar and banner. With one entry, index
            // 2 is both first and last, so that case is tested first; with 3 entries at 2, 3 and
            // 4, the last is size + 1 = 4 and gets the bottom style.
            if (position == 2&&needDOEntiyList.size()==1) {
                ((NeedDoHolder) holder).setData(NeedDoEntity, position, "topandbuttom");
            } else if (position == 2) {
                ((NeedDoHolder) holder).setData(NeedDoEntity, position, "top");
            } else if (position == (needDOEntiyList.size() + 1)) {
                ((NeedDoHolder) holder).setData(NeedDoEntity, position, "buttom");
            } else {
                ((NeedDoHolder) holder).setData(NeedDoEntity, position, "");
            }
        } else if (holder instanceof NotNeedDoHolder) {
            NotNeedDoEntity notNeedDoEntity = (NotNeedDoEntity) list.get(position);
            // Not-need-do rows start right after the need-do rows, at need + 2: with 2 need-do and
            // 2 not-need-do entries they sit at 4 and 5, first 2 + 2 = 4 and last 2 + 2 + 1 = 5.
            if (position == (needDOEntiyList.size() + 2)&&notNeedDoEntitiesList.size()==1) {
                ((NotNeedDoHolder) holder).setData(notNeedDoEntity, "topandbuttom", position);
            }else if (position == (needDOEntiyList.size() + 2)) {
                ((NotNeedDoHolder) holder).setData(notNeedDoEntity, "top", position);
            } else if (position == (needDOEntiyList.size() + notNeedDoEntitiesList.size() + 1)) {
                ((NotNeedDoHolder) holder).setData(notNeedDoEntity, "buttom", position);
            } else {
                ((NotNeedDoHolder) holder).setData(notNeedDoEntity, "", position);
            }
        } else if (holder instanceof AlmanacHolder) {
            Date entity = (Date) list.get(position);
            ((AlmanacHolder) holder).setData(entity,position);
        } else if (holder instanceof WeatherHolder) {
            HomeWeatherBean entity = (HomeWeatherBean) list.get(position);
            ((WeatherHolder) holder).setData(entity);
        } else if (holder instanceof VideoHolder) {
            VideoRecommendEntity entity = (VideoRecommendEntity) list.get(position);
            // Only the first video row, at getVideoPosition, is flagged true; the fourth argument
            // is the row's offset inside the video section, 0 for that first row.
            if (getVideoPosition() == position) {
                ((VideoHolder) holder).setData(entity, true, position, position - getVideoPosition(), "");
            } else {
                ((VideoHolder) holder).setData(entity, false, position, position - getVideoPosition(), "");
            }
        } else if (holder instanceof RetryErrorHolder) {
            ((RetryErrorHolder) holder).showErrorView();
        } else if (holder instanceof InforNoImgHolder) {
            ((InforNoImgHolder) holder).bindData((InforStream.DataBean) (list.get(position)));
        } else if (holder instanceof InforOneImgHolder) {
            ((InforOneImgHolder) holder).bindData((InforStream.DataBean) (list.get(position)));
        } else if (holder instanceof InforThreeImgHolder) {
            ((InforThreeImgHolder) holder).bindData((InforStream.DataBean) (list.get(position)));
        } else if (holder instanceof InforBaseHolder) {
            // 预加载占位条目无需绑定数据
        } else if (holder instanceof LargeAdViewHolder) {
            ((LargeAdViewHolder) holder).bindAd((InfoTTFeedAd) (list.get(position)), position);
        } else if (holder instanceof BannerTTNativeADHolder) {
            ((BannerTTNativeADHolder) holder).setData((HomeTTNativeAd) (list.get(position)), position);
        }else if (holder instanceof TodyFortuneHolder){
            ((TodyFortuneHolder)holder).setData((TodyFortune) (list.get(position)), position);
        }
    }

    /**
     * Checks position 0 before reading the list, then tests classes in a fixed order. A path that
     * ends without a return, such as an unexpected miniimg_size or a feed ad whose image mode is
     * not 3, falls to TYPE_NETHOR and shows an empty row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {     //日历
            return TYPE_CALENDAR;
        } else if (list.get(position) instanceof NeedDoEntity) {    //宜的条目
            return TYPE_NEED_DO;
        } else if (list.get(position) instanceof NotNeedDoEntity) {      //忌的条目
            return TYPE_NOT_NEED_DO;
        } else if (list.get(position) instanceof Date) {
            return TYPE_ALMANAC;
        } else if (list.get(position) instanceof HomeWeatherBean) {
            return TYPE_WEATHER;
        } else if (list.get(position) instanceof VideoRecommendEntity) {
            return TYPE_VIDEO;
        } else if (list.get(position) instanceof NetError) {
            return VIDEO_ERROR;
        } else if (list.get(position) instanceof InforStream.DataBean && ((InforStream.DataBean) (list.get(position))).isPrestrain) {
            int image = ((InforStream.DataBean) (list.get(position))).getMiniimg_size();
            if (image == 1) {
                return TYPE_INFOR_ONE_IMG_PRESTRAIN;
            } else if (image == 3) {
                return TYPE_INFOR_THREE_IMG_PRESTRAIN;
            }
        } else if ((list.get(position) instanceof InforStream.DataBean)) {   //资讯流
            // Only beans whose inforIndex + 1 is a multiple of 3 (index 2, 5, 8 and so on) can use
            // the three-image layout: index 5 with miniimg_size 3 gives INFOR_THREE_IMG, index 4
            // with the same size gives INFOR_ONE_IMG.
            if (((((InforStream.DataBean) (list.get(position))).getInforIndex() + 1) % 3) != 0) {
                switch (((InforStream.DataBean) (list.get(position))).getMiniimg_size()) {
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
                switch (((InforStream.DataBean) (list.get(position))).getMiniimg_size()) {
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
        } else if (list.get(position) instanceof InfroTitleBean) {   //标题
            return TYPE_INFOR_TITLE;
        } else if (list.get(position) instanceof InfoTTFeedAd) {  //大图广告
            InfoTTFeedAd infor = (InfoTTFeedAd) (list.get(position));
            TTFeedAd feadAd = infor.getTtFeedAd();
            // Only feed ads with image mode 3 get the large-picture holder; a missing ad or any
            // other mode falls through.
            if (feadAd != null && feadAd.getImageMode() == 3) {
                return TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD;
            }
        } else if (list.get(position) instanceof HomeTTNativeAd) {  //banner 广告
            return TYPE_BANNER_TT_NATIVE_AD;
        } else if (list.get(position) instanceof TodyFortune) {   //今日运势
            return TYPE_TODY_FORTUNE;
        }

        return TYPE_NETHOR;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes whenever rows shift.
        return position;
    }

    /**
     * Appends the new videos at the end of the current list, after any info rows, without a
     * rebuild, and reports them as inserted. positionStart is the size before the append.
     */
    public synchronized void setVideoMoreData(List<VideoRecommendEntity> list) {
        // The parameter shadows the field: this.list is the row list, plain list the new videos.
        videoRecommendEntityList.addAll(list);
        int positionStart = this.list.size();
        this.list.addAll(list);
        // Example: with 20 rows and 5 new videos, inserts are reported at 20 to 24.
        notifyItemRangeInserted(positionStart, list.size());

    }


    /**
     * Replaces the whole video section; because changeDate diffs by identity, video objects
     * carried over from the old list keep their rows and only new or dropped ones animate.
     */
    public synchronized void setVideoData(List<VideoRecommendEntity> list) {
        videoRecommendEntityList.clear();
        videoRecommendEntityList.addAll(list);
        changeDate();
    }

    public synchronized void setNeedDoEntiyList(List<NeedDoEntity> list) {
        needDOEntiyList.clear();
        needDOEntiyList.addAll(list);
        changeDate();

    }

    public synchronized void setNotNeedDoEntitiesList(List<NotNeedDoEntity> list) {
        notNeedDoEntitiesList.clear();
        notNeedDoEntitiesList.addAll(list);
        changeDate();

    }

    /**
     * A new Date instance counts as a changed row in the identity diff, even if it holds the same
     * time.
     */
    public synchronized void setAlmanacEntity(Date almanacEntity) {
        this.almanacEntity = almanacEntity;
        changeDate();
    }


    public synchronized void setWeatherEntity(HomeWeatherBean weatherEntity) {
        // Checks need+notNeed+3 first and, if that row is not a weather bean, the row before it.
        // If neither row holds a HomeWeatherBean, there is no weather row to update.
        int i = needDOEntiyList.size() + notNeedDoEntitiesList.size() + 3;
        if (!(list.get(i) instanceof HomeWeatherBean)) {
            i -= 1;
        }
        if (!(list.get(i) instanceof HomeWeatherBean)) {
            return;
        }
        // Values are copied into the bean already in the list, so the row keeps the same object
        // across later diffs.
        HomeWeatherBean s = (HomeWeatherBean) this.list.get(i);
        s.setTemperatureAvg(weatherEntity.getTemperatureAvg());
        s.setWeather(weatherEntity.getWeather());
        s.setTemperatureMin(weatherEntity.getTemperatureMin());
        s.setTemperatureMax(weatherEntity.getTemperatureMax());
        s.setCity(weatherEntity.getCity());
        s.setCalcHeat(weatherEntity.getCalcHeat());
        s.setHumidity(weatherEntity.getHumidity());
        s.setTomorrowWeather(weatherEntity.getTomorrowWeather());
        s.setTomorrowTemperatureMin(weatherEntity.getTomorrowTemperatureMin());
        s.setTomorrowTemperatureMax(weatherEntity.getTomorrowTemperatureMax());
        s.setWeatherAqi(weatherEntity.getWeatherAqi());
        s.setTomorrowWeatherImg(weatherEntity.getTomorrowWeatherImg());
        s.setDate(weatherEntity.getDate());
        s.setWeek((weatherEntity.getWeek()));
        s.setLunarCalendar(weatherEntity.getLunarCalendar());
        s.setWeatherAqiInt(weatherEntity.getWeatherAqiInt());
        // The payload 1 marks a partial change, so the item animator can rebind the same holder
        // instead of crossfading to a new one.
        notifyItemRangeChanged(i, 1, 1);
    }


    /**
     * Counts the calendar, banner and almanac rows plus the need-do and not-need-do rows and the
     * fortune card.
     */
    public int getVideoPosition() {
        // Example: with no need-do or not-need-do entries and the fortune card present, this gives
        // 4: calendar 0, banner 1, almanac 2, fortune 3, first video 4.
        return needDOEntiyList.size() + 3 + notNeedDoEntitiesList.size() + (todyFortune != null ? 1 : 0);
    }

    //添加视频推荐
    public void insertVideo(VideoRecommendEntity videoRecommendEntity) {
        // Turns the entity's adapter position into a video-list index. With 2 need-do and 1
        // not-need-do entries and the fortune card, getVideoPosition is 7, so position 9 goes to
        // index 3. The index
        // must lie in 0..size, or add throws IndexOutOfBoundsException.
        videoRecommendEntityList.add(videoRecommendEntity.getPosition() - getVideoPosition() + 1, videoRecommendEntity);
        // Rebuilds the field list in place and refreshes everything without a diff; unlike
        // changeDate, it appends the plain info beans with no feed ads or error row.
        list.clear();
        list.add(1);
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
        if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
            list.addAll(inforSteamList);
        }
        notifyDataSetChanged();
    }

    boolean isUpDate;

    private void setUpdate(Boolean isUpDate) {
        this.isUpDate = isUpDate;
    }


    public int getNeedCount() {
        return needDOEntiyList.size();
    }

    /**
     * Clears the videos and rebuilds, with a NetError in place of the info stream when the switch
     * is 1. isNetError is left as it is, so the next changeDate rebuild decides again from that
     * flag.
     */
    public void setVideoError() {
        videoRecommendEntityList.clear();
        list.clear();
        list.add(1);
        list.add(homeTTNativeAd);
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune != null) {
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
            list.add(new NetError());
        }
        notifyDataSetChanged();
    }

    boolean misLocked = false;

    /**
     * @param inforSteam 资讯流
     * @param b          true 刷新
     * @param isload     true 时清空广告并锁定，不再插入新广告
     */

    public void setInfordate(InforStream inforSteam, boolean b,
                             boolean isload) {
        // isload true drops stored ads and sets the lock that setTtFeedAdList checks, and isload
        // false lifts it again; b true also drops the current beans, so the new page replaces the
        // stream rather than extending it.
        if (isload) {
            ttFeedAdList.clear();
        }
        misLocked = isload;
        if (b) {
            ttFeedAdList.clear();
            inforSteamList.clear();           //刷新清空之前的  广告
        }
        if (inforSteam != null && inforSteam.getData() != null) {
            inforSteamList.addAll(inforSteam.getData());
        }
        int size = inforSteamList == null ? 0 : inforSteamList.size();
        // Indices are reassigned over the whole list after the append, so they run on across
        // pages: 12 existing beans plus a page of 12 gives 0 to 23. Ads are keyed by these
        // indices, which decides where they land.
        for (int i = 0; i < size; i++) {
            inforSteamList.get(i).setInforIndex(i);
        }
        changeDate();
    }

    /**
     * null removes the fortune card; getVideoPosition then drops by one, and the video rows shift
     * with it.
     */
    public void setTodyFortune(TodyFortune in){
        todyFortune=in;
        changeDate();
    }
    public void setTtFeedAdList(TTFeedAd ttFeedAd, int type, int pn, String id, int position) {
        // Ads are dropped while locked, when null, or when type is unknown and getInforIndex
        // returns 0. Otherwise the ad is stored under the index of the bean it follows and shows
        // once that bean is loaded; type 1 on page 2 gives key 18, right after the nineteenth
        // bean.
        if (misLocked) {
            return;
        }
        if (ttFeedAd == null) {
            return;
        }
        int infroIndex = getInforIndex(type, pn);
        if (infroIndex == 0) {
            return;
        }
        InfoTTFeedAd inforTTFeedAd = new InfoTTFeedAd();
        inforTTFeedAd.setId(id);
        inforTTFeedAd.setTtFeedAd(ttFeedAd);
        inforTTFeedAd.setPosition(position);
        ttFeedAdList.put(infroIndex, inforTTFeedAd);
        changeDate();
    }

    /**
     * Builds a fresh list in section order and hands it to setList, which diffs it against the
     * current rows by identity. Objects reused between rebuilds keep their rows, while a new
     * NetError is created on each call, so that row is removed and reinserted every time.
     */
    private synchronized void changeDate() {
        LogUtils.e(">>>changeDate");
        // The local list shadows the field; the field itself is only replaced in the
        // three-argument setList, after the diff is computed.
        List list = new ArrayList();
        list.clear();
        list.add(1);
        if (homeTTNativeAd != null) {
            list.add(homeTTNativeAd);
        }
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune!=null) {
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
            if (isNetError) {
                list.add(new NetError());
            } else {
                list.addAll(getListByTtFeedAd());
            }
        }
        setList(list);
    }

    //资讯流中按资讯序号插入广告后的列表
    private List getListByTtFeedAd() {
        // Walks the beans in order and adds an ad after each bean whose inforIndex has an entry:
        // with ads at keys 1 and 6 the result is bean 0, bean 1, ad, beans 2 to 6, ad, then bean 7
        // onward. Ads keyed past the last bean stay in the map but are not shown.
        List listByTtFeedAd = new ArrayList();
        int infoNum = inforSteamList == null ? 0 : inforSteamList.size();
        int adNumber = ttFeedAdList == null ? 0 : ttFeedAdList.size();
        // With no ads, the beans are copied as they are.
        if (adNumber <= 0) {
            listByTtFeedAd.addAll(inforSteamList);
            return listByTtFeedAd;
        }
        for (int i = 0; i < infoNum; i++) {
            InforStream.DataBean o = inforSteamList.get(i);
            listByTtFeedAd.add(o);
            int infroIndex = o.getInforIndex();
            LogUtils.e(">>>inforIndex: "+infroIndex);
            InfoTTFeedAd inforTTFeedAd = ttFeedAdList.get(infroIndex);
            if (inforTTFeedAd != null) {
                LogUtils.e(">>>inforIndex1: "+infroIndex);
                listByTtFeedAd.add(inforTTFeedAd);
            }
        }
        return listByTtFeedAd;
    }


    public void setNativeAd(TTFeedAd nativeAd, String id) {
        // The shared banner object is changed in place, so an identity diff would not redraw it.
        // The rows built here are reported as a full change, and changeDate then adds the ad or
        // error rows and applies the info stream switch.
        homeTTNativeAd.setId(id);
        homeTTNativeAd.setTtNativeAd(nativeAd);
        list.clear();
        list.add(1);
        list.add(homeTTNativeAd);
        list.addAll(needDOEntiyList);
        list.addAll(notNeedDoEntitiesList);
        list.add(almanacEntity);
        if (todyFortune!=null) {
            list.add(todyFortune);
        }
        list.addAll(videoRecommendEntityList);
        list.addAll(inforSteamList);
        notifyDataSetChanged();
        // The diff then runs against the list just built, so only rows that differ from it, such
        // as feed ads, the error row or beans dropped with the switch off, are dispatched.
        changeDate();
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setList(List<Object> list) {
        // Both checks compare identity. An object changed in place therefore counts as unchanged
        // and is not redrawn. setWeatherEntity and setNativeAd mutate in place and notify the
        // changed rows themselves for this reason.
        setList(new DiffCallback<Object>(list) {
            @Override
            public boolean isItemTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean isContentTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }
        });
    }

    /**
     * The callback's old list is the live field itself, so the diff must be fully computed before
     * the field is cleared; calculateDiff runs synchronously on the calling thread, which keeps
     * that order here.
     */
    public void setList(DiffCallback<Object> callback) {
        List<Object> list = this.list;
        callback.setOldList(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        setList(list, callback.getNewList(), result);
    }

    /**
     * 设置数据
     *
     * @param list 旧数据
     * @param newList 新数据
     * @param result 结果
     */
    private void setList(List<Object> list, List<Object> newList, DiffUtil.DiffResult result) {
        // Clearing and refilling keeps the same List object, so code holding the field still sees
        // the new rows.
        list.clear();
        if (!CollectionUtils.isEmpty(newList)) {
            list.addAll(newList);
        }
        // Updates are dispatched only after the contents change, so the RecyclerView reads the new
        // size and rows when it applies them.
        result.dispatchUpdatesTo(this);
    }


    /**
     * Maps an ad slot and page number to the inforIndex the ad follows, in steps of 12 per page:
     * slots 0, 1 and 2 give offsets 1, 6 and 11, so page 3, slot 2 gives 24 + 11 = 35. Any other
     * slot returns 0, which setTtFeedAdList treats as no slot.
     */
    private int getInforIndex(int flag, int pn) {

        if (0 == flag) {//flag=0,拼接第一行后的广告
            return ((pn - 1) * 12) + 1;
        } else if (1 == flag) {//flag=1,拼接第二行后的广告
            return ((pn - 1) * 12) + 6;
        } else if (2 == flag) {//flag=2,拼接第三行后的广告
            return ((pn - 1) * 12) + 11;
        } else {
            return 0;
        }

    }

}
