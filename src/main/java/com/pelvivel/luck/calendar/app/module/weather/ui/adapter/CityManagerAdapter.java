/*
 * Drives the weather city-manager list, where each row is a city card built from a
 * HomeWeatherBean. Outside edit mode the list adds one extra trailing "add city" row. In edit mode
 * each card shows a delete button and a default marker, and tapping a card makes it the default
 * city. Deletions are kept in a pending list, and saveCities() writes the kept and deleted cities
 * to GreenDaoManager in one call. Changes to the default city are reported to CityManagerActivity
 * through setLocation, so the context must be that activity.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.weather.bean.EventWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.presenter.CityManagerPresenter;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CityManagerAdapter extends DiffAdapter<HomeWeatherBean> {
    /**
     * Decides whether the trailing add-city row exists and whether the delete and default controls
     * show on each card.
     */
    private boolean editMode;
    private Context context;
    /**
     * Position of the current default card, or -1 if none is recorded yet. It is set while binding
     * a default bean and by the delete and set-default handlers.
     */
    private int defaultPosition = -1;
    /**
     * Cities removed since the last saveCities(). They are still written to storage with
     * isSelected set to 0 and are then cleared.
     */
    private List<HomeWeatherBean> deletedCities;//删除城市列表
    private int cityCardHeight;

    public CityManagerAdapter(List<HomeWeatherBean> data, Context context) {
        super(data);
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // For example, 3 cities give 4 rows outside edit mode, with index 3 as the add-city row,
        // but only 3 rows in edit mode.
        if (!editMode) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public BaseHolder<HomeWeatherBean> getHolder(View v, int viewType) {
        return new CityManagerHolder(v);
    }



    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_city_manager_list_item;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeWeatherBean> holder, int position) {
        if(!editMode){
            // Only the last row outside edit mode gets null data, which bindCity reads as the
            // add-city slot.
            if (position < getItemCount() - 1) {
                holder.setData(mInfos.get(position), position);
            } else {
                holder.setData(null, position);
            }
        }else{
            holder.setData(mInfos.get(position),position);
        }
    }

    public void addCity(HomeWeatherBean homeWeatherBean) {
        mInfos.add(homeWeatherBean);
    }

    public void deleteCity(HomeWeatherBean homeWeatherBean) {
        // The pending list is created only if absent, so removals not yet written by saveCities
        // are kept in it.
        if (deletedCities == null) {
            deletedCities = new ArrayList<>();
        }
        // Finds the card by WeatherCity id, not by object identity. The bean must match an item in
        // the list, because -1 would reach mInfos.remove below.
        int index = indexOfCity(homeWeatherBean);
        // The last remaining card can't be deleted. Instead it is marked selected, stamped with
        // the current time, and saved on its own as the selected city.
        if (mInfos.size() == 1) {
            ToastUtils.setToastStrShort("至少保留一张卡片");
            homeWeatherBean.getWeatherCity().setIsSelected(1);
            homeWeatherBean.getWeatherCity().setSelectDate(new Date().getTime());
            List<WeatherCity> citys = new ArrayList<>();
            citys.add(homeWeatherBean.getWeatherCity());
            GreenDaoManager.getInstance().setSelectCity(citys);
            return;
        }
        // Location cards get the same treatment: the toast, the selected flag and the timestamp
        // are saved, and the list stays unchanged.
        if(homeWeatherBean.getWeatherCity().getIsPositioning() == 1){
            ToastUtils.setToastStrShort("定位卡片不能删除");
            homeWeatherBean.getWeatherCity().setIsSelected(1);
            homeWeatherBean.getWeatherCity().setSelectDate(new Date().getTime());
            List<WeatherCity> citys = new ArrayList<>();
            citys.add(homeWeatherBean.getWeatherCity());
            GreenDaoManager.getInstance().setSelectCity(citys);
            return;
        }
        // Announces the removed city on the CITYMANAGER tag before the list changes.
        EventBusTag busTag = EventBusTag.CITYMANAGER;
        busTag.setObject(homeWeatherBean.getWeatherCity());
        EventBusManager.getInstance().post(busTag);
        if (homeWeatherBean.isDefault()) {
            if (mInfos.size() == 1) {
                homeWeatherBean.setDefault(false);
                homeWeatherBean.getWeatherCity().setIsDefalut(0);
                homeWeatherBean.getWeatherCity().setIsSelected(0);
                deletedCities.add(homeWeatherBean);
                mInfos.remove(index);
            } else if (index == mInfos.size() - 1) {
                homeWeatherBean.setDefault(false);
                homeWeatherBean.getWeatherCity().setIsDefalut(0);
                homeWeatherBean.getWeatherCity().setIsSelected(0);
                homeWeatherBean.getWeatherCity().setIsPositioning(0);
                deletedCities.add(homeWeatherBean);
                mInfos.get(index - 1).setDefault(true);
                mInfos.get(index - 1).getWeatherCity().setIsDefalut(1);
                ((CityManagerActivity)context).setLocation(mInfos.get(index - 1).getTemperatureMax(),mInfos.get(index - 1).getTemperatureMin());
                defaultPosition = index - 1;
                mInfos.remove(index);
            } else {
                homeWeatherBean.setDefault(false);
                homeWeatherBean.getWeatherCity().setIsDefalut(0);
                homeWeatherBean.getWeatherCity().setIsSelected(0);
                homeWeatherBean.getWeatherCity().setIsPositioning(0);
                deletedCities.add(homeWeatherBean);
                mInfos.get(index + 1).setDefault(true);
                mInfos.get(index + 1).getWeatherCity().setIsDefalut(1);
                ((CityManagerActivity)context).setLocation(mInfos.get(index+1).getTemperatureMax(),mInfos.get(index+1).getTemperatureMin());
                defaultPosition = index;
                mInfos.remove(index);
            }
        } else {
            // A card that is not the default is only queued and unmarked. The default stays where
            // it is.
            deletedCities.add(homeWeatherBean);
            homeWeatherBean.getWeatherCity().setIsSelected(0);
            homeWeatherBean.getWeatherCity().setIsPositioning(0);
            mInfos.remove(index);
        }
        // Refreshes all rows, then asks the activity to reload its selected cities.
        notifyDataSetChanged();
        ((CityManagerActivity)context).loadSelectedCities();
    }

    /**
     * Both modes refresh the whole list because the row count changes: the add-city row appears or
     * disappears.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<HomeWeatherBean> data) {
        // A null list is ignored, so the current cards stay shown.
        if(data==null)
            return;
        super.setData(data);
    }

    /**
     * Locks the adapter while it collects the kept cities followed by the pending deleted ones. It
     * writes them all through setSelectCity, then empties the pending list. For example, 2 kept
     * cities and 1 deleted give a 3-entry list in that order.
     */
    public List<WeatherCity> saveCities() {
        synchronized(this){
        List<WeatherCity> citys = new ArrayList<>();
        for (HomeWeatherBean homeWeatherBean : mInfos) {
            citys.add(homeWeatherBean.getWeatherCity());
        }
        if (deletedCities != null)
            for (HomeWeatherBean homeWeatherBean : deletedCities) {
                citys.add(homeWeatherBean.getWeatherCity());
            }
            GreenDaoManager.getInstance().setSelectCity(citys);
            if (deletedCities != null) {
                deletedCities.clear();
            }
        return citys;
        }
    }

    /**
     * Matches by the unboxed id values, so two distinct Long objects with the same value count as
     * equal.
     */
    public boolean containsCity(HomeWeatherBean bean) {
        for (int i = 0; i < mInfos.size(); i++) {
            if (bean.getWeatherCity().getId().longValue() == mInfos.get(i).getWeatherCity().getId().longValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first index whose city id matches, or -1 when none does.
     */
    public int indexOfCity(HomeWeatherBean bean) {
        for (int i = 0; i < mInfos.size(); i++) {
            if (bean.getWeatherCity().getId().longValue() == mInfos.get(i).getWeatherCity().getId().longValue()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Holds one row, which shows either a city card or the add-city slot. The click handlers
     * capture the bound bean and position, so they act on whatever this row last showed.
     */
    public class CityManagerHolder extends BaseViewHolder2 {
        @BindView(R.id.city_info_show_city)
        RelativeLayout showCityLayout;
        @BindView(R.id.city_info_name)
        TextView cityName;
        @BindView(R.id.city_info_weather_icon)
        ImageView cityWeatherIcon;
        @BindView(R.id.city_info_weather_des)
        TextView cityWeatherDes;
        @BindView(R.id.city_info_temperature)
        TextView cityTemperature;
        @BindView(R.id.city_info_default_city_icon)
        ImageView defaultCityIcon;
        @BindView(R.id.city_info_add_city)
        RelativeLayout addCityLayout;

        @BindView(R.id.city_info_check_default)
        CheckBox setDefault;

        @BindView(R.id.city_info_del)
        ImageView delCity;
        @BindView(R.id.iv_position_icon)
        ImageView positionIcon;
        private HomeWeatherBean defaultBean;

        CityManagerHolder(View view) {
            super(view);
        }

        @Override
        public void setData(Object data, int position) {
            bindCity((HomeWeatherBean) data, position);
        }

        /**
         * The last row outside edit mode is the add-city slot. Its card area is made INVISIBLE
         * rather than GONE, so the row keeps its size.
         */
        public void bindCity(HomeWeatherBean homeWeatherBean, final int position) {
            final HomeWeatherBean bean = homeWeatherBean;
            if (CityManagerAdapter.this.getItemCount() - 1 == position && !editMode) {
                showCityLayout.setVisibility(View.INVISIBLE);
                addCityLayout.setVisibility(View.VISIBLE);
                delCity.setVisibility(View.GONE);
                if(!editMode){
                    setDefault.setVisibility(View.GONE);
                }
                addCityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), SearchCityActivity.class);
                        ((CityManagerActivity)context).startActivityForResult(intent, 1);
                        BuriedPointClick.click("cityedit_add","城市管理_添加城市","cityedit");
                    }
                });
            } else {
                delCity.setClickable(true);
                // The checkbox only shows the default state. Taps on the card area do the setting.
                setDefault.setClickable(false);
                showCityLayout.setVisibility(View.VISIBLE);
                // Binding a default card records its position, which is what the set-default
                // handler compares against.
                if (bean.isDefault()) {
                    defaultPosition = position;
                }
                if (editMode) {
                    delCity.setVisibility(View.VISIBLE);
                    setDefault.setVisibility(View.VISIBLE);
                    if (bean.isDefault()) {
                        defaultCityIcon.setVisibility(View.VISIBLE);
                        defaultBean = bean;
                        setDefault.setChecked(true);
                        setDefault.setText("默认");
                    } else {
                        setDefault.setChecked(false);
                        defaultCityIcon.setVisibility(View.GONE);
                        setDefault.setText("设为默认");
                    }
                } else {
                    setDefault.setVisibility(View.GONE);
                    delCity.setVisibility(View.GONE);
                    if (bean.isDefault()) {
                        defaultCityIcon.setVisibility(View.VISIBLE);
                    } else {
                        defaultCityIcon.setVisibility(View.GONE);
                    }
                }
                // Deletes by the bound position rather than by id lookup. Unlike deleteCity, it
                // also resets the select date to 0, and there is no last-card check.
                delCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(deletedCities==null){
                            deletedCities=new ArrayList<>();
                        }
                        BuriedPointClick.click("cityedit_delete","城市管理_删除","cityedit");
                        // Location cards are refused here before anything is posted or changed.
                        if(bean.getWeatherCity().getIsPositioning() == 1){
                            ToastUtils.setToastStrShort("定位卡片不能删除");
                            return;
                        }
                        EventBusTag busTag = EventBusTag.CITYMANAGER;
                        busTag.setObject(bean.getWeatherCity());
                        EventBusManager.getInstance().post(busTag);
                        if (bean.isDefault()) {
                            if (mInfos.size() == 1) {
                                bean.setDefault(false);
                                bean.getWeatherCity().setIsDefalut(0);
                                bean.getWeatherCity().setIsSelected(0);
                                bean.getWeatherCity().setSelectDate(0L);
                                deletedCities.add(bean);
                                mInfos.remove(position);
                            } else if (position == mInfos.size() - 1) {
                                bean.setDefault(false);
                                bean.getWeatherCity().setIsDefalut(0);
                                bean.getWeatherCity().setIsSelected(0);
                                bean.getWeatherCity().setSelectDate(0L);
                                bean.getWeatherCity().setIsPositioning(0);
                                deletedCities.add(bean);
                                // Same default hand-off as deleteCity: the previous card takes
                                // over if this was the last one, otherwise the next one does.
                                mInfos.get(position - 1).setDefault(true);
                                mInfos.get(position - 1).getWeatherCity().setIsDefalut(1);
                                ((CityManagerActivity)context).setLocation(mInfos.get(position - 1).getTemperatureMax(),mInfos.get(position - 1).getTemperatureMin());
                                defaultPosition = position - 1;
                                mInfos.remove(position);
                            } else {
                                bean.setDefault(false);
                                bean.getWeatherCity().setIsDefalut(0);
                                bean.getWeatherCity().setIsSelected(0);
                                bean.getWeatherCity().setSelectDate(0L);
                                bean.getWeatherCity().setIsPositioning(0);
                                deletedCities.add(bean);
                                mInfos.get(position + 1).setDefault(true);
                                mInfos.get(position + 1).getWeatherCity().setIsDefalut(1);
                                ((CityManagerActivity)context).setLocation(mInfos.get(position + 1).getTemperatureMax(),mInfos.get(position + 1).getTemperatureMin());
                                defaultPosition = position;
                                mInfos.remove(position);
                            }
                        } else {
                                deletedCities.add(bean);
                                bean.getWeatherCity().setIsSelected(0);
                                bean.getWeatherCity().setSelectDate(0L);
                                bean.getWeatherCity().setIsPositioning(0);
                                mInfos.remove(position);
                        }
                        // The refresh is posted to the current thread's looper, so it runs after
                        // this click callback returns instead of inside it.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
                showCityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode, a tap makes this card the default. Outside edit mode it
                        // selects the city and closes the manager.
                        if (editMode) {
                            BuriedPointClick.click("cityedit_default","城市管理_设为默认","cityedit");
                            // With a single card, there is nothing to switch the default to.
                            if(1 == mInfos.size()){//只有一个卡片的时候不让操作
                                return;
                            }
                            if (defaultPosition != position) {
                                // With no recorded default, this card simply becomes the default
                                // and only its own row is redrawn.
                                if (defaultPosition == -1) {
                                    bean.getWeatherCity().setIsDefalut(1);
                                    bean.setDefault(true);
                                    ((CityManagerActivity)context).setLocation(bean.getTemperatureMax(),bean.getTemperatureMin());
                                    defaultPosition = position;
                                    notifyItemChanged(defaultPosition);
                                } else if(defaultPosition!=-1){
                                    // Otherwise the old default at defaultPosition is cleared, so
                                    // only one card stays marked.
                                    bean.getWeatherCity().setIsDefalut(1);
                                    bean.setDefault(true);
                                    ((CityManagerActivity)context).setLocation(bean.getTemperatureMax(),bean.getTemperatureMin());
                                    mInfos.get(defaultPosition).setDefault(false);
                                    mInfos.get(defaultPosition).getWeatherCity().setIsDefalut(0);
                                    notifyDataSetChanged();
                                }
                            }
                            // The list is re-sorted after every edit-mode tap, even when this card
                            // was already the default, so positions can shift before the next
                            // bind.
                            mInfos = CityManagerPresenter.sortCities(mInfos);
                            notifyDataSetChanged();
                        } else {
                            CityManagerActivity cityManagerActivity = (CityManagerActivity) context;
                            String weatherCity1 = bean.getWeatherCity1();
                            String  district= bean.getDistrict();
                            String province =bean.getProvince();
                            // Sends the city, district and province on the default EventBus, then
                            // the area code on the CITYCURRENT tag, before the activity closes.
                            EventWeather mEventLocation = new EventWeather(weatherCity1,district,province);
                            //发送通知更新定位
                            EventBus.getDefault().post(mEventLocation);
                            EventBusTag eventBusTag = EventBusTag.CITYCURRENT;
                            eventBusTag.setTag(bean.getWeatherCity().getAreaCode());
                            EventBusManager.getInstance().post(eventBusTag);
                            cityManagerActivity.finish();
                            // The reported card number is 1-based: position 0 is sent as
                            // "cityedit_card1".
                            BuriedPointClick.click("cityedit_card"+(position+1),"城市管理_卡片"+(position+1),"cityedit");
                        }
                    }
                });
                showCityLayout.setVisibility(View.VISIBLE);
                addCityLayout.setVisibility(View.GONE);
                cityName.setText(bean.getCity());
                // A resource id of 0 means no icon. The view is hidden but keeps its space.
                if(bean.getTomorrowWeatherImg() == 0){
                    cityWeatherIcon.setVisibility(View.INVISIBLE);
                }else{
                    cityWeatherIcon.setBackgroundResource(bean.getTomorrowWeatherImg());
                    cityWeatherIcon.setVisibility(View.VISIBLE);
                }
                cityWeatherDes.setText(bean.getWeather());
                // Shows min then max, for example min 3 and max 12 display as "3℃/12℃".
                cityTemperature.setText(bean.getTemperatureMin() + "℃/" + bean.getTemperatureMax() + "℃");
                if(bean.getWeatherCity().getIsPositioning() == 1){
                    positionIcon.setVisibility(View.VISIBLE);
                }else{
                    positionIcon.setVisibility(View.GONE);
                }
                if (cityCardHeight !=0) {
                    cityCardHeight = showCityLayout.getHeight();
                }
            }
        }
    }
}
