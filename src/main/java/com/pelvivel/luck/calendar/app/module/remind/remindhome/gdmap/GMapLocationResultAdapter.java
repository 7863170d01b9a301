/*
 * Shows LocationEntity search results as a single-choice list. Each row displays a name and
 * address with a checkbox mirroring the entity's checked flag. Tapping a row calls
 * selectedPosition, which sets the flag on that entity alone, records it, and refreshes every row
 * before the listener is told. getSelectedLocation falls back to the first result when nothing has
 * been tapped.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;

import java.util.List;

public class GMapLocationResultAdapter extends DiffAdapter<LocationEntity> {
    /**
     * Optional; while null, taps still update the selection but notify no one.
     */
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Only set when selectedPosition finds its argument in the list; it is not cleared here.
     */
    private LocationEntity selectedLocation;

    public GMapLocationResultAdapter(List<LocationEntity> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.gaode_search_result_item_layout;
    }

    @Override
    public BaseHolder<LocationEntity> getHolder(View v, int viewType) {
        return new LocationHolder(v);
    }

    /**
     * 选中一个Item，只有一个item被选中
     */
    public void selectedPosition(LocationEntity locationEntity) {
        for (LocationEntity entity : getInfos()) {
            // Uses identity, not equals: an equal but distinct object unchecks every entity and
            // leaves selectedLocation as it was.
            if (entity == locationEntity) {
                entity.setChecked(true);
                selectedLocation = entity;
                LogUtils.d("LocationHolder","select address:"+entity.getName());
            } else {
                entity.setChecked(false);
            }
        }
        // Rebinds all rows so each checkbox re-reads its entity's flag, unchecking the previous
        // choice.
        notifyDataSetChanged();
    }

    public LocationEntity getSelectedLocation() {
        // A null or empty list returns null even if a selection was recorded earlier; with results
        // [A, B] and no tap, A is returned.
        if (getInfos() != null && getInfos().size() > 0) {
            if (selectedLocation == null){
                return getInfos().get(0);
            }
            return selectedLocation;
        }
        return null;
    }


    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public class LocationHolder extends BaseViewHolder2<LocationEntity> {

        @BindView(R.id.gaode_map_result_item_checkbox)
        CheckBox selectCheck;

        @BindView(R.id.gaode_map_result_item_name)
        TextView title;

        @BindView(R.id.gaode_map_result_item_address)
        TextView address;
        public LocationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final LocationEntity entity, int position) {
            LogUtils.d("LocationHolder","name:"+entity.getName());
            title.setText(entity.getName());
            address.setText(entity.getAddress());
            // Rows are recycled, so setting the checkbox from the flag on each bind stops a reused
            // view from showing another row's state.
            selectCheck.setChecked(entity.isChecked());
            // Rebinding replaces the listener, so the click always acts on the entity this row
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the callback, so getSelectedLocation inside
                    // onItemSelected already returns the tapped entity.
                    selectCheck.setChecked(true);
                    selectedPosition(entity);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(entity);
                    }
                }
            });
        }
    }



    public interface OnItemSelectedListener{
        void onItemSelected(LocationEntity locationEntity);
    }
}
