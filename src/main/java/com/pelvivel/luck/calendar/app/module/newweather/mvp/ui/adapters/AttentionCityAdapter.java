/*
 * Binds followed cities' weather into RecyclerView rows via BaseQuickAdapter. Each item's getType
 * picks its layout through the multi-type delegate. convert fills a row with the city name, a
 * low~high temperature, a condition icon chosen by WeatherUtils, a location marker, and either the
 * temperature or a delete icon depending on the edit state. Clicks on the row and on the delete
 * icon are registered as child clicks. setDatas redraws all rows; setEditState only stores the
 * mode.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherModel;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

import java.util.List;

public class AttentionCityAdapter extends BaseQuickAdapter<AttentionCityWeatherModel, BaseViewHolder> {


    private Context context;


    public AttentionCityAdapter(Context c, List<AttentionCityWeatherModel> data) {
        super(data);
        this.context = c;
        setMultiTypeDelegate(new MultiTypeDelegate<AttentionCityWeatherModel>() {
            @Override
            protected int getItemType(AttentionCityWeatherModel attentionEntity) {
                return attentionEntity.getType();
            }
        });
        // Only CITY_ITEM_TYPE has a layout registered here, and convert fills only that type.
        getMultiTypeDelegate().registerItemType(AttentionCityWeatherModel.CITY_ITEM_TYPE, R.layout.city_weather_item);
    }

    /**
     * Any value other than 1 is treated as normal mode in convert. A change takes effect only when
     * rows are bound again, for example after notifyDataSetChanged.
     */
    private int editState = 0; // 1 = edit mode, delete icons shown

    public void setEditState(int editState) {
        this.editState = editState;
    }

    /**
     * Replaces the backing list reference outright and redraws every row.
     */
    public void setDatas(List<AttentionCityWeatherModel> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, AttentionCityWeatherModel item) {
        final int position = viewHolder.getAdapterPosition();
        AttentionCityWeatherEntity attentionEntity = item.getAttentionCityWeatherEntity();
        Log.d("weatherdebug", "convert: " + attentionEntity.toString());
        viewHolder.addOnClickListener(R.id.rl_city_item);
        switch (viewHolder.getItemViewType()) {
            case AttentionCityWeatherModel.CITY_ITEM_TYPE:
                Log.i("tag", "CITY_ITEM_TYPE===============" + viewHolder.getLayoutPosition());
                String temperature = "";
                // The range is built only when both ends are non-empty. For example, low "3" and
                // high "12" give "3~12℃"; if either end is missing, the text stays empty.
                if (!TextUtils.isEmpty(attentionEntity.getLowestTemperature()) && !TextUtils.isEmpty(attentionEntity.getHighestTemperature())) {
                    temperature = attentionEntity.getLowestTemperature() + "~" + attentionEntity.getHighestTemperature() + "℃";
                }

                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_attention_weather_icon);
                if (!TextUtils.isEmpty(attentionEntity.getSkyCondition())) {
                    LogUtils.d("weatherdebug111->", "区：" + attentionEntity.getCityName()+",天气："+attentionEntity.getSkyCondition());
                    // Index 3 of the returned array is the image loaded here. A null result or
                    // fewer than four entries hides the icon instead of loading it.
                    int[] img = WeatherUtils.getWeatherImgID(attentionEntity.getSkyCondition());
                    if (img != null && img.length >= 4) {
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(context).load(img[3]).into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    LogUtils.d("weatherdebug111->", "区：" + attentionEntity.getCityName()+",天气空：");
                    imageView.setVisibility(View.GONE);
                }
                viewHolder.setText(R.id.tv_attention_city_name, attentionEntity.getCityName()).
                        setText(R.id.tv_attention_city_temperature, temperature).
                        addOnClickListener(R.id.iv_attention_city_delete_icon);
                Log.d(TAG, "convert->position:" + position);
                // Only getIsPosition() == 1 shows the location marker. Every other value hides it,
                // which also clears a marker left on a recycled row.
                if (attentionEntity.getIsPosition() == 1) {
                    viewHolder.setVisible(R.id.iv_location_weather_icon,true);
                } else {
                    viewHolder.setVisible(R.id.iv_location_weather_icon,false);
                }
                // In edit mode the delete icon replaces the temperature. Both visibilities are set
                // in each branch so that recycled rows never keep the other mode's state.
                if (editState == 1) {
                    viewHolder.setVisible(R.id.tv_attention_city_temperature,false)
                            .setVisible(R.id.iv_attention_city_delete_icon,true);
                } else {
                    viewHolder.setVisible(R.id.tv_attention_city_temperature,true)
                            .setVisible(R.id.iv_attention_city_delete_icon,false);
                }
                break;
        }
    }

}
