/*
 * Feeds the almanac tab's RecyclerView from one flat list of mixed objects: two fixed header rows,
 * recommended videos, a title row, then news beans with feed ads spliced in. The data setters
 * update videoRecommendEntityList, inforSteamList, ttFeedAdList or the error and lock flags. They
 * then call changeDate, which rebuilds the flat list from those sources and triggers a full
 * refresh; insertVideo instead edits the flat list in place. getItemViewType reads each entry's
 * class, position and image count to choose a layout, onCreateViewHolder inflates it and
 * onBindViewHolder binds the same entry. Ads are keyed by a news index from getInforIndex and
 * appear right after the bean carrying that index.
 */
package com.pelvivel.luck.calendar.app.module.huangli.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.home.model.entity.InfoTTFeedAd;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NetError;
import com.pelvivel.luck.calendar.app.module.home.ui.adapter.HuangliErrorHolder;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.VideoHolder;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.huangli.holder.HotCalculateViewHolder;
import com.pelvivel.luck.calendar.app.module.huangli.holder.HuangliViewHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InfroTitleBean;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforBaseHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforNoImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforOneImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.InforThreeImgHolder;
import com.pelvivel.luck.calendar.app.module.inforstream.holder.LargeAdViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HuangliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions 0 and 1 are always the almanac and hot-calculate rows, whatever the list holds
     * there.
     */
    private final int TYPE_HUANGLI = 0;
    private final int TYPE_HOT_CALCULATE = 1;

    private final int TYPE_VIDEO = 2;
    private final int TYPE_VIDEO_ERROR = 3;
    /**
     * Scratch field overwritten by each onCreateViewHolder call; only the returned value matters.
     */
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Every almanac holder ever created is kept here until release, not only the visible one.
     */
    private final List<HuangliViewHolder> huangliHolders = new ArrayList<>();
    /**
     * Raw list of mixed types: Integers 1 and 2 as header placeholders, VideoRecommendEntity,
     * InfroTitleBean, NetError, InforStream.DataBean and InfoTTFeedAd. changeDate replaces its
     * contents, and getItemViewType and onBindViewHolder cast entries by position.
     */
    private List list = new ArrayList<>();
    private List<VideoRecommendEntity> videoRecommendEntityList = new ArrayList<>();

    /**
     * Info and ad view types. getItemViewType returns -1 for anything it cannot map, and that
     * falls to the empty default holder.
     */
    private final int INFOR_NO_IMG = 8;
    private final int INFOR_ONE_IMG = 9;
    private final int INFOR_THREE_IMG = 10;
    private final int TYPE_INFOR_TITLE = 11;
    private final int TYPE_INFOR_ONE_IMG_PRESTRAIN = 12;//一图预加载数据
    private final int TYPE_INFOR_THREE_IMG_PRESTRAIN = 13;//三图预加载数据
    private final int TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD = 14;//大图广告

    /**
     * Accumulated news beans. setInfordate renumbers them from 0 upwards, and those numbers are
     * the keys looked up in ttFeedAdList.
     */
    List<InforStream.DataBean> inforSteamList = new ArrayList<>();

    /**
     * One ad per news index; a second ad put on the same index replaces the first.
     */
    Map<Integer, InfoTTFeedAd> ttFeedAdList = new LinkedHashMap<>();
    boolean mNetError = false;
    /**
     * While set, setTtFeedAdList ignores new ads. Only setInfordate sets or clears it.
     */
    boolean misLocked = false;
    public HuangliAdapter() {
        // Until changeDate first runs, the list holds the two header placeholders, the title and,
        // when configured, the preload placeholders.
        list.add(1);
        list.add(2);
        list.add(new InfroTitleBean());

        // With count fixed at 1 the loop runs once with i = 1, and 1 % 3 is not 0, so exactly one
        // one-image placeholder is added. It stays in inforSteamList until setInfordate is called
        // with refresh.
        if (AppConfigManager.getInstance().getPrestrainType()==1) {//一图预加载
            int count = 1;
            for (int i = 1; i <= count; i++) {
                InforStream.DataBean dataBean = new InforStream.DataBean();
                if (i % 3 != 0) {
                    dataBean.setMiniimg_size(1);
                } else {
                    dataBean.setMiniimg_size(3);
                }
                dataBean.isPrestrain = true;
                inforSteamList.add(dataBean);
            }
            list.addAll(inforSteamList);

        }

    }

    /**
     * Layouts inflated with a null parent ignore the layout_ attributes on their root view, while
     * those inflated with parent and false keep them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TYPE_HUANGLI:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.huangli_layout_deatail, null);
                viewHolder = new HuangliViewHolder(itemView);
                // Tracked so release can unregister it later.
                huangliHolders.add((HuangliViewHolder) viewHolder);
                break;
            case TYPE_HOT_CALCULATE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_calculate, null);
                viewHolder = new HotCalculateViewHolder(itemView);
                break;
            case TYPE_VIDEO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_video_item, null);
                viewHolder = new VideoHolder(itemView, parent.getContext());
                break;
            case TYPE_VIDEO_ERROR:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.net_error, null);
                viewHolder = new HuangliErrorHolder(itemView);
                break;
            case INFOR_NO_IMG:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_noimg, null);
                viewHolder = new InforNoImgHolder(itemView);
                break;
            case INFOR_ONE_IMG:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_oneimg, null);
                viewHolder = new InforOneImgHolder(itemView);
                break;
            case INFOR_THREE_IMG:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_threeimg, null);
                viewHolder = new InforThreeImgHolder(itemView);
                break;
            case TYPE_INFOR_TITLE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_title, parent, false);
                viewHolder = new RecyclerView.ViewHolder(itemView) {
                };
                break;
            case TYPE_INFOR_ONE_IMG_PRESTRAIN://一图预加载数据
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_oneimg_prestrain, parent, false);
                viewHolder = new InforBaseHolder(itemView);
                break;
            case TYPE_INFOR_THREE_IMG_PRESTRAIN://三图预加载数据
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infor_threeimg_prestrain, parent, false);
                viewHolder = new InforBaseHolder(itemView);
                break;
            case TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD://大图广告
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ad_large_pic_one, parent, false);
                viewHolder = new LargeAdViewHolder(itemView);
                break;
            default:
                // Type -1 and any unknown type get an empty View, so an unmappable bean or a
                // non-large-image ad still takes an empty row.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Almanac and hot-calculate rows need nothing from the list. The other branches cast the
        // entry at the same position, so getItemViewType and the list must agree.
        if (holder instanceof HuangliViewHolder) {

        } else if (holder instanceof HotCalculateViewHolder) {

        } else if (holder instanceof VideoHolder) {
            VideoRecommendEntity videoRecommendEntity = (VideoRecommendEntity) list.get(position);
            VideoHolder holder1 = (VideoHolder) holder;
            holder1.setSource(2);
            // Videos start at index 2 after the two header rows, so position 2 marks the first
            // video and position - 2 is its index in the video list; position 4, for example, is
            // video 2.
            if (2 == position) {
                holder1.setData(videoRecommendEntity, true, position, position - 2, "Huangli");
            } else {
                holder1.setData(videoRecommendEntity, false, position, position - 2, "Huangli");
            }
        } else if (holder instanceof HuangliErrorHolder) {
            HuangliErrorHolder holder1 = (HuangliErrorHolder) holder;
            holder1.setView();
        } else if (holder instanceof InforNoImgHolder) {//无图数据展示
            InforNoImgHolder holder1 = (InforNoImgHolder) holder;
            holder1.bindData((InforStream.DataBean) list.get(position));

        } else if (holder instanceof InforOneImgHolder) {//一图文章展示
            InforOneImgHolder holder1 = (InforOneImgHolder) holder;
            holder1.bindData((InforStream.DataBean) list.get(position));

        } else if (holder instanceof InforThreeImgHolder) {//三图文章展示
            InforThreeImgHolder holder1 = (InforThreeImgHolder) holder;
            holder1.bindData((InforStream.DataBean) list.get(position));

        } else if (holder instanceof InforBaseHolder) {//预加载数据，无需绑定

        } else if (holder instanceof LargeAdViewHolder) {//大图
            LargeAdViewHolder holder1 = (LargeAdViewHolder) holder;
            holder1.bindAd((InfoTTFeedAd) list.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HUANGLI;
        } else if (position == 1) {
            return TYPE_HOT_CALCULATE;
        } else if (list.get(position) instanceof NetError) {
            // This row only appears after setVideoError, once changeDate has replaced everything
            // below the title with one NetError.
            return TYPE_VIDEO_ERROR;
        } else if (list.get(position) instanceof InforStream.DataBean) {
            // Preload placeholders map by image count, 1 or 3; any other count falls through to
            // -1.
            if (((InforStream.DataBean) list.get(position)).isPrestrain) {//是否是预加载数据
                int size = ((InforStream.DataBean) list.get(position)).getMiniimg_size();
                if (size == 1) {
                    return TYPE_INFOR_ONE_IMG_PRESTRAIN;
                } else if (size == 3) {
                    return TYPE_INFOR_THREE_IMG_PRESTRAIN;
                }
            } else {
                // Position minus 2 is the slot, and only every third slot may use the three-image
                // layout; elsewhere three images fall back to one. With no videos or ads the title
                // sits at 2: a size-3 bean at position 5 gets slot 3 and the three-image row,
                // while one at position 4 gets slot 2 and a one-image row. Videos and ads placed
                // before a bean shift its slot.
                int itemPosition = position - 2;
                if (itemPosition%3 != 0) {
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

            }
            // Reached for real beans with an image count outside 0 to 3 and for placeholders other
            // than 1 or 3.
            return -1;

        } else if (list.get(position) instanceof InfroTitleBean) {
            return TYPE_INFOR_TITLE;
        } else if (list.get(position) instanceof InfoTTFeedAd) {
            // Only large-image ads (image mode 3) have a layout; a null ad or another mode returns
            // -1.
            TTFeedAd mCsjFeedAd = ((InfoTTFeedAd) list.get(position)).getTtFeedAd();
            if (mCsjFeedAd != null) {
                if (mCsjFeedAd.getImageMode() == 3) {/* 大图广告 */
                    return TYPE_ITEM_VIEW_TYPE_LARGE_PIC_AD;
                }
            }
            return -1;
        }
        // Everything left, in practice VideoRecommendEntity, is shown as a video. The header
        // Integers never get here because positions 0 and 1 are settled first.
        return TYPE_VIDEO;
    }


    /**
     * Appends videos and rebuilds; changeDate places them after the headers and before the title.
     */
    public synchronized void setVideoMoreData(List<VideoRecommendEntity> data) {

        videoRecommendEntityList.addAll(data);
        changeDate();
    }

    /**
     * Switches changeDate to its error layout. The flag stays set until setInfordate clears it,
     * and the video and news lists are kept in the meantime.
     */
    public synchronized void setVideoError() {
        mNetError = true;
        changeDate();
    }


    public void setInfordate(List<InforStream.DataBean> dataBeanList, boolean refresh, boolean isLocked) {
        // A locked page drops all ads and, through misLocked, refuses new ones until a later
        // unlocked call.
        if (isLocked) {
            ttFeedAdList.clear();
        }
        misLocked = isLocked;
        mNetError = false;
        // refresh empties both news and ads, including the constructor's preload placeholder;
        // without it the new beans are appended.
        if (refresh) {
            ttFeedAdList.clear();
            inforSteamList.clear();
        }
        //赋值index
        inforSteamList.addAll(dataBeanList);
        int size = inforSteamList == null ? 0 : inforSteamList.size();
        // Every bean is renumbered from 0 on each call, so after 12 earlier beans and 12 new ones
        // the indexes run 0 to 23, matching the ad keys from getInforIndex.
        for (int j = 0; j < size; j++) {
            inforSteamList.get(j).setInforIndex(j);
        }
        changeDate();
    }


    /* 插入数据 */
    public void insertVideo(VideoRecommendEntity entity) {
        // getPosition must be at least 1. The flat list runs two header rows ahead of the video
        // list, so position 3 goes to index 4 in list and index 2 in the video list. This edits
        // the flat list directly, and the next changeDate rebuilds it from
        // videoRecommendEntityList.
        list.add(entity.getPosition() + 1, entity);
        videoRecommendEntityList.add(entity.getPosition() - 1, entity);
        notifyDataSetChanged();
    }

    /**
     * Unregisters the almanac rows, which register themselves on the event bus when created.
     */
    public void release() {
        for (HuangliViewHolder holder : huangliHolders) {
            EventBusManager.getInstance().unregister(holder);
        }
        huangliHolders.clear();
    }

    /**
     * Appends videos and rebuilds, with the same effect as setVideoMoreData.
     */
    public void setload(List<VideoRecommendEntity> data) {

        videoRecommendEntityList.addAll(data);
        changeDate();
    }


    /**
     * 设置广告
     *
     * @param data        广告列表，取第一条
     * @param position    广告在当前页的位置（0、1、2）
     * @param currentPage 当前页码
     * @param id          广告id
     */
    public void setTtFeedAdList(List<TTFeedAd> data, int position, int currentPage, String id) {

        // Ads for a locked page are dropped without being stored, and only the first ad in data is
        // used.
        if (misLocked) return;//被锁定了。当前页面不显示广告
        TTFeedAd ttFeedAd = null;
        if (data == null || data.isEmpty() || data.get(0) == null) {
            return;
        } else {
            ttFeedAd = data.get(0);
        }
        //广告位置
        int adPosition = getInforIndex(position, currentPage);
        // getInforIndex yields 0 only for a position outside 0 to 2.
        if (adPosition == 0) {//参数错误位置为0，不创建广告
            return;
        }
        InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd();
        infoTTFeedAd.setId(id);
        infoTTFeedAd.setTtFeedAd(ttFeedAd);
        // Stored by news index and shown once a bean with that index is in inforSteamList. Each
        // new ad triggers a full rebuild.
        ttFeedAdList.put(adPosition, infoTTFeedAd);
        changeDate();


    }


    /**
     * Rebuilds the flat list from the backing lists and calls notifyDataSetChanged, so every
     * position and view type is recomputed. The error case keeps only the headers, the title and
     * one NetError entry.
     */
    private synchronized void changeDate() {
        LogUtils.e(">>>changeDate");
        //网络异常
        if (mNetError) {

            this.list.clear();
            this.list.add(1);
            this.list.add(2);
            this.list.add(new InfroTitleBean());
            this.list.add(new NetError());
            notifyDataSetChanged();
            return;
        }

        //先构造视频list数据
        List<Object> list1 = new ArrayList<>();
        list1.clear();
        // Order is two header placeholders, all videos, the news title, then news with ads.
        // Building into list1 first keeps this.list intact until the final swap.
        list1.add(1);
        list1.add(2);
        list1.addAll(videoRecommendEntityList);
        list1.add(new InfroTitleBean());
        list1.addAll(getListByTtFeedAd());

        this.list.clear();
        this.list.addAll(list1);

        notifyDataSetChanged();
    }


    /**
     * Each bean is followed by the ad stored under its inforIndex, if there is one, and ads whose
     * key matches no bean are left out. For page 1 the keys 1, 6 and 11 put ads after the second,
     * seventh and twelfth beans.
     */
    private List getListByTtFeedAd() {
        List list1 = new ArrayList();
        //inforStream数据
        int dataSize = inforSteamList == null ? 0 : inforSteamList.size();
        //广告数据
        int adSize = ttFeedAdList == null ? 0 : ttFeedAdList.size();

        // With no ads the beans are copied in their stored order.
        if (adSize <= 0) {//广告数据为空
            list1.addAll(inforSteamList);
            return list1;
        }

        for (int i = 0; i < dataSize; i++) {
            InforStream.DataBean data = inforSteamList.get(i);
            list1.add(data);
            int inforIndex = data.getInforIndex();
            LogUtils.e(">>>inforIndex: " + inforIndex);
            InfoTTFeedAd infoTTFeedAd = ttFeedAdList.get(inforIndex);
            if (infoTTFeedAd != null) {
                LogUtils.e(">>>inforIndex1: " + inforIndex);
                list1.add(infoTTFeedAd);
            }
        }

        return list1;
    }

    /****************
     * 功能描述: 获取广告在资讯列表中的插入位置
     * 参数: 广告位置，当前页码
     * 返回: 插入位置，参数错误时为0
     **************/
    private int getInforIndex(int position, int curentPage) {
        int index = 0;
        // Slots 0, 1 and 2 map to offsets 1, 6 and 11 within a block of 12 per page, so page 2
        // slot 1 gives (2 - 1) * 12 + 6 = 18. A page of 0 gives negative keys that no bean index
        // matches.
        if (position == 0) {
            index = (curentPage - 1) * 12 + 1;
        } else if (1 == position) {
            index = (curentPage - 1) * 12 + 6;
        } else if (2 == position) {
            index = (curentPage - 1) * 12 + 11;
        }
        return index;
    }
}
