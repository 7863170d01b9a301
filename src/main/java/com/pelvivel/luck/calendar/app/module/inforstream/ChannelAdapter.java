/*
 * Drives one grid list that holds a title row, the user's selected channels, a tab header and the
 * remaining channels, using each item's layout id as its view type. The selected channels sit at
 * positions 1 through selectedCount, and the first fixedCount of them are locked, so the tab
 * header stays at selectedCount + 1. In edit mode, tapping a channel below the header moves it to
 * the end of the selected block. Tapping a selected channel or its delete icon either moves it
 * just behind the header or animates it out of the list, depending on toMine and the item's
 * movable flag. moveItem is shared with the drag callback, and structural changes notify the
 * listener so spacing can be recomputed.
 */
package com.pelvivel.luck.calendar.app.module.inforstream;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jilsli.R;

import java.util.Collections;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChannelItem> channels;
    private List<ChannelItem> moreChannels;
    private boolean editing;
    private OnDataChangedListener listener;
    /**
     * selectedCount is the position of the last selected channel, which equals their number
     * because the title takes position 0; fixedCount counts the leading selected channels that
     * cannot be removed or dragged; channelTargetPos or tabTargetPos is the x target of the
     * fade-out animation, and targetY is its y target.
     */
    private int selectedCount, fixedCount, channelTargetPos, tabTargetPos, targetY;
    /**
     * Together with an item's movable flag, this picks whether a removed channel is moved behind
     * the header or animated out of the list.
     */
    private boolean toMine;

    public ChannelAdapter(Context context,
                          List<ChannelItem> initialMyChannel, List<ChannelItem> initialRecChannel) {
        this.context = context;
        this.channels = initialMyChannel;
        this.moreChannels = initialRecChannel;

        // Both start at -1 and are passed as the x coordinate to animateMoveToList.
        tabTargetPos = -1;
        channelTargetPos = -1;
    }

    public void setChangeListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getFixedCount() {
        return fixedCount;
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
    }

    public void setToMine(boolean toMine) {
        this.toMine = toMine;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id from getItemViewType, so it can be inflated
        // directly; any id other than the three checked gets a title holder.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.adapter_channel)
            return new ChannelHolder(view);
        if (viewType == R.layout.adapter_more_channel)
            return new MoreHolder(view);
        if (viewType == R.layout.adapter_tab)
            return new TabHolder(view);

        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only channel holders read the item, and tab holders need no binding.
        if (holder instanceof ChannelHolder) {
            ChannelItem channel = channels.get(position);
            bindChannelHolder((ChannelHolder) holder, channel);
        } else if (holder instanceof MoreHolder) {
            bindMoreHolder((MoreHolder) holder);
        } else if (holder instanceof TitleHolder) {
            bindTitleHolder((TitleHolder) holder);
        }
    }

    /**
     * Flips the button between its two labels and the editing flag together, then asks the host to
     * attach or detach the drag helper; the cast requires the adapter's context to be
     * MainActivity.
     */
    private void bindTitleHolder(final TitleHolder holder) {

        holder.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_edit) {
                    if ("编辑".equals(holder.editText.getText())) {
                        holder.editText.setText("完成");
                        setEditing(true);
                        ((MainActivity) context).updateTouchHelper();
                    } else {
                        holder.editText.setText("编辑");
                        setEditing(false);
                        ((MainActivity) context).updateTouchHelper();
                    }
                }
            }
        });

    }

    private void bindChannelHolder(final ChannelHolder holder, ChannelItem item) {

        // Positions 1 through fixedCount are the locked channels and get the muted colour; with
        // fixedCount 2 that is positions 1 and 2.
        int position = holder.getLayoutPosition();
        if (position <= fixedCount) {
            holder.channelName.setTextColor(context.getResources().getColor(R.color.color_bdbdbd));
        } else {
            holder.channelName.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.channelName.setText(item.getTitle());
        holder.channelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are read at click time, because moves shift holders without rebinding
                // them. A selected unlocked channel is removed, and a channel past selectedCount
                // joins the selected block: with selectedCount 14 and the header at 15, tapping
                // position 20 raises selectedCount to 15 and moves the item to 15, which pushes
                // the header to 16.
                if (editing) {
                    if (holder.getLayoutPosition() < selectedCount + 1) {
                        if (holder.getLayoutPosition() > fixedCount) {
                            toggleChannel(holder);
                        }
                    } else {
                        selectedCount++;
                        moveItem(holder.getLayoutPosition(), selectedCount);
                        // Rebinds the moved channel so it shows the delete icon instead of the add
                        // icon.
                        notifyItemChanged(selectedCount);
                        if (listener != null)
                            listener.onDataChanged();
                    }
                }
            }
        });
        holder.channelName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no further long-click handling runs
                // for the name.
                return true;
            }
        });
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editing) {
                    toggleChannel(holder);
                }
            }
        });

        // Locked channels show neither icon, channels past the selected block show the add icon,
        // and removable selected channels show the delete icon.
        if (editing) {
            if (position - 1 < fixedCount) {
                holder.deleteIcon.setVisibility(View.GONE);
                holder.addIcon.setVisibility(View.GONE);
            } else if (position > selectedCount) {
                holder.deleteIcon.setVisibility(View.GONE);
                holder.addIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.addIcon.setVisibility(View.GONE);
            }
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.addIcon.setVisibility(View.GONE);
        }

    }

    private void bindMoreHolder(MoreHolder holder) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Removes a channel from the selected block. In the first branch it is bubbled to
     * selectedCount + 1, the header's slot, which shifts the header up by one. The final decrement
     * then puts the header back at selectedCount + 1, with the channel first after it. Example:
     * with selectedCount 14, removing position 5 moves it to 15, moves the header to 14, and
     * selectedCount becomes 13.
     */
    private void toggleChannel(ChannelHolder holder) {

        int currPos = holder.getLayoutPosition();

        holder.deleteIcon.setVisibility(View.GONE);
        ChannelItem item = channels.get(currPos);

        if ((toMine && item.isMovable()) || (!toMine && !item.isMovable())) {
            moveItem(currPos, selectedCount + 1);
            // selectedCount is not decremented yet, so this rebinds the moved channel and shows
            // its add icon.
            notifyItemRangeChanged(selectedCount + 1, 1);
            if (listener != null)
                listener.onDataChanged();
        } else {
            // The view fades toward the chosen target, and the item leaves this list only when the
            // animation ends.
            animateMoveToList(holder.itemView,
                    toMine ? channelTargetPos : tabTargetPos,
                    targetY, currPos);
        }

        // Runs in both branches, shrinking the selected block by one.
        selectedCount--;
    }

    /**
     * Slides the view by the offset between the target and its start while fading it out over
     * 350ms. The item at the given position is captured first and looked up again after the
     * animation, since earlier removals may have shifted it.
     */
    private void animateMoveToList(final View view, final float targetX,
                                   final float targetY, final int position) {

        final int startX = view.getLeft();
        final int startY = view.getTop();
        final ChannelItem item = channels.get(position);

        // Translation is relative to the laid-out position, so target minus start ends the slide
        // at targetX, targetY in parent coordinates.
        ObjectAnimator translateAnimatorX = ObjectAnimator.ofFloat(view,
                "translationX", 0f, targetX - startX);
        ObjectAnimator translateAnimatorY = ObjectAnimator.ofFloat(view,
                "translationY", 0f, targetY - startY);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimatorX, translateAnimatorY, alphaAnim);
        animatorSet.setDuration(350);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The item goes to the front of the other list; if indexOf returns -1, the lists
                // are left alone and only the view is reset.
                int currPos = channels.indexOf(item);
                if (currPos >= 0) {
                    moreChannels.add(0, channels.get(currPos));
                    channels.remove(currPos);
                    notifyItemRemoved(currPos);
                    listener.onDataChanged();
                }
                // The view may be reused for another row, so its translation and alpha are
                // restored whether or not the item was found.
                animateIntoPlace(view, targetX - startX, targetY - startY);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

    }

    /**
     * With zero duration the set jumps straight to its end values after a 5 ms delay: translation
     * 0 and alpha 1, which puts the view back where layout placed it.
     */
    private void animateIntoPlace(View view, float x, float y) {

        ObjectAnimator translateAnimatorX = ObjectAnimator.ofFloat(view,
                "translationX", -x, 0f);
        ObjectAnimator translateAnimatorY = ObjectAnimator.ofFloat(view,
                "translationY", -y, 0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimatorX, translateAnimatorY, alphaAnim);
        animatorSet.setDuration(0);
        animatorSet.setStartDelay(5);
        animatorSet.start();
    }

    /**
     * Bubbles the item one slot at a time with adjacent swaps, so everything in between shifts by
     * one and keeps its order. For example, moveItem(2, 5) leaves the old items 3 to 5 at 2 to 4
     * and the moved item at 5. A single notifyItemMoved then animates it, and package access lets
     * the drag callback reuse this method.
     */
    void moveItem(int fromPos, int toPos) {
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(channels, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(channels, i, i - 1);
            }
        }
        notifyItemMoved(fromPos, toPos);
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The item's layout resource id is the view type that onCreateViewHolder inflates.
        return channels.get(position).getLayoutType();
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Rebinds every row so icons and colours match the new mode.
        notifyDataSetChanged();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {
        TextView channelName;
        ImageView deleteIcon, addIcon;

        public ChannelHolder(View itemView) {
            super(itemView);
            channelName = (TextView) itemView.findViewById(R.id.channel_name);
            deleteIcon = (ImageView) itemView.findViewById(R.id.channel_delete);
            addIcon = (ImageView) itemView.findViewById(R.id.info_stream_add);
        }
    }

    class MoreHolder extends RecyclerView.ViewHolder {

        public MoreHolder(View itemView) {
            super(itemView);
        }
    }

    class TabHolder extends RecyclerView.ViewHolder {

        public TabHolder(View itemView) {
            super(itemView);
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        TextView editText;

        public TitleHolder(View itemView) {
            super(itemView);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * Fired after rows move or leave the list; the activity uses it to recompute spacing.
     */
    interface OnDataChangedListener {
        void onDataChanged();
    }
}
