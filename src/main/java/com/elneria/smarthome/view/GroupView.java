/*
 * Stacks image buttons vertically and animates them between two states. Collapsed, all sit on one
 * spot at the bottom; open, they are spread out by item size plus gap.
 * setItemImageAndTextResources creates the buttons, and a click on one records its index, toggles
 * the group with translate animations and reports itemChanged. The listener on the second-to-last
 * item's animation updates the shared flags isAnimationRunning and isOpen, resets margins and
 * fires the start and end callbacks. The last item is never animated and stays at the bottom.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elneria.smarthome.R;

import java.util.ArrayList;

/**
 * 可展开/收起的图片按钮组view
 */

public class GroupView extends RelativeLayout {

	/**
	 * reduce is true when collapsing and false when opening; itemChanged gets the clicked item's
	 * index.
	 */
	public interface ItemChangedListner {
		public void itemChangeStart(boolean reduce, View v);

		public void itemChanged(int index, View v);

		public void itemChangeEnd(boolean reduce, View v);
	}

	private boolean isOpen = false;
	private boolean isEnable = false;
	private boolean isChangeCurSelectedAfterClick = false;
	private ImageView imageViews[] = null;
	/**
	 * imageResource holds the selected images and imageResource1 the unselected ones, both indexed
	 * like imageViews.
	 */
	private int imageResource[] = null;
	private int imageResource1[] = null;
	private int width;
	private int width_with_text;
	private int gap;
	private int padding_between_pic_text;
	/**
	 * Holds one animation per item except the last, created on first use and then reused; stays
	 * null when there is only one item.
	 */
	private Animation openAnimation[] = null;
	private Animation closeAnimation[] = null;
	private int curIndex = 0;
	private ArrayList<Item> indexlist = new ArrayList<Item>();
	private final int DURATION = 200;
	private Context context;
	private ItemChangedListner listner;
	/**
	 * Set while a toggle runs; clicks and open or close requests are ignored meanwhile.
	 */
	private boolean isAnimationRunning = false;
	private boolean isClickable = true;

	class Item {
		public int index;
		public int resId;
		public int resId1;

		public Item(int index, int resId, int resId1) {
			this.index = index;
			this.resId = resId;
			this.resId1 = resId1;
		}
	}

	public GroupView(Context context) {
		super(context);
		this.context = context;

	}

	public GroupView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
	}

	/**
	 * 设置图片资源
	 * @param resourceIds 选中时图片资源
	 * @param pressed 未选中时图片资源
	 */
	public void setItemImageAndTextResources(int[] resourceIds, int[] pressed) {
		// pressed must be at least as long as resourceIds, since both are read per item. With one
		// item no animation arrays exist, so toggling only resizes the view.
		if (resourceIds != null && resourceIds.length > 0) {
			imageResource = resourceIds;
			imageResource1 = pressed;
			imageViews = new ImageView[imageResource.length];
			if (imageResource.length > 1) {
				openAnimation = new Animation[imageResource.length - 1];
				closeAnimation = new Animation[imageResource.length - 1];
			}
			initWidgits();
		}
	}

	/**
	 * @return the overlay height 根据item的宽度和item间的边距计算view的高度
	 */
	public int getOverLayHeight() {
		// Example: width 48, gap 16 and three items give 48*3 + 16*2 = 176.
		if (imageResource != null) {
			return (width * imageResource.length)
					+ (gap * (imageResource.length - 1));
		}
		return 0;
	}

	private void initWidgits() {
		width = getResources().getDimensionPixelSize(R.dimen.as48);
		width_with_text = getResources().getDimensionPixelSize(R.dimen.as128);
		padding_between_pic_text = getResources().getDimensionPixelSize(
				R.dimen.as16);
		gap = padding_between_pic_text;

		indexlist.clear();
		for (int i = 0; i < imageResource.length; i++) {
			imageViews[i] = new ImageView(context);
			imageViews[i]
					.setLayoutParams(new RelativeLayout.LayoutParams(width,
							width));
			imageViews[i].setOnClickListener(listener);
			// Only the item at curIndex starts with its selected image.
			imageViews[i].setImageResource(i == curIndex ? imageResource[i]
					: imageResource1[i]);

			addView(imageViews[i]);
			// The tag carries the item index that the click listener reads back.
			imageViews[i].setTag(i);

			indexlist.add(new Item(i, imageResource[i], imageResource1[i]));
		}

		// The group starts collapsed, so the first click opens it.
		isOpen = false;
	}

	/**
	 * 将指定item设为选中状态
	 * @param index item index
	 */
	public void setSelectedItem(int index) {
		if (imageResource != null && imageResource.length > 0
				&& index < imageResource.length && index >= 0) {
			// Matches by image resource, so if two items share a resource, the first one carrying
			// it is selected.
			int mainBtnResId = imageResource[index];

			if (indexlist != null) {
				for (int i = 0; i < indexlist.size(); i++) {
					Item item = indexlist.get(i);
					if (item.resId == mainBtnResId) {
						setSelected(i);
						break;

					}
				}
			}
		}
	}

	private void setSelected(int curSelectedIndex) {
		// Indexes past the list are ignored.
		if (curSelectedIndex >= indexlist.size()) {
			return;
		}
		for (int i = 0; i < indexlist.size(); i++) {
			ImageView imagView = imageViews[i];
			Item item = indexlist.get(i);
			imagView.setImageResource(curSelectedIndex == i ? item.resId : item.resId1);
		}
	}

	OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!isAnimationRunning) {
				if (isClickable) {
					Integer index = (Integer) v.getTag();

					if (index != null) {
						// curIndex is recorded before toggling so the end of the close animation
						// can apply it when isChangeCurSelectedAfterClick is set.
						curIndex = index;
						transEffect();

						if (curIndex >= 0 && curIndex < indexlist.size()) {
							Item item = indexlist.get(curIndex);
							if (listner != null) {
								listner.itemChanged(item.index, GroupView.this);
							}

						}

					}
				}
			}

		}
	};

	/**
	 * 收起所有item
	 */
	public void closeGroupView() {
		if (isOpen && isClickable) {
			if (!isAnimationRunning) {
				transEffect();
			}
		}
	}

	/**
	 * 展开所有item
	 */
	public void openGroupView() {
		if (!isOpen && isClickable) {
			if (!isAnimationRunning) {
				transEffect();
			}
		}
	}

	private void transEffect() {
		// 设置group的高度以容纳所有item
		ViewGroup.LayoutParams lps = getLayoutParams();
		// Uses the same formula as getOverLayHeight so all items fit in either state.
		// getLayoutParams must not be null, so the view has to be in a parent first.
		lps.height = (width * imageViews.length) + (gap * (imageViews.length - 1));
		setLayoutParams(lps);
		setGravity(Gravity.BOTTOM);
		// if open, collapse the children with animation; otherwise expand them
		if (isOpen) {
			for (int i = 0; i < (imageResource.length - 1); i++) {
				if (closeAnimation != null) {
					if (closeAnimation[i] == null) {
						// Item i slides down by (n-1-i) steps of width+gap to the bottom slot;
						// with three items, item 0 moves two steps and item 1 one step.
						closeAnimation[i] = new TranslateAnimation(0, 0, 0,
								((width + gap) * (imageResource.length - 1 - i)));
						closeAnimation[i].setDuration(DURATION);
						closeAnimation[i].setFillAfter(true);

						// Only the last animated item's listener updates state, because all
						// animations share one duration and start together.
						if (i == (imageResource.length - 2)) {
							closeAnimation[i]
									.setAnimationListener(new Animation.AnimationListener() {

										@Override
										public void onAnimationStart(
												Animation arg0) {
											isAnimationRunning = true;
											if (listner != null) {
												listner.itemChangeStart(true,
														GroupView.this);
											}
										}

										@Override
										public void onAnimationRepeat(
												Animation arg0) {

										}

										@Override
										public void onAnimationEnd(Animation arg0) {

											// fillAfter keeps only the drawn offset, so each
											// animation is cleared and the real top margin is set
											// to the bottom slot, (n-1)*(width+gap).
											for (int i = 0; i < imageViews.length; i++) {
												imageViews[i].clearAnimation();
												RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViews[i]
														.getLayoutParams();
												params.topMargin = (imageViews.length - 1)
														* (width + gap);
												params.leftMargin = 0;
												params.width = width;
												params.height = width;
												imageViews[i]
														.setLayoutParams(params);
												// Collapsed, only the last item keeps its click
												// listener, so a click on it opens the group again.
												if (i < imageViews.length - 1) {
													imageViews[i]
															.setOnClickListener(null);
												}
											}

											if (isChangeCurSelectedAfterClick) {
												setSelected(curIndex);
											}

											for (int i = 0; i < indexlist
													.size(); i++) {
												// Collapsed items take the isEnable setting, while
												// open items are always enabled.
												imageViews[i].setEnabled(isEnable);
											}

											isAnimationRunning = false;
											isOpen = false;
											if (listner != null) {
												listner.itemChangeEnd(true,
														GroupView.this);
											}

										}
									});
						}
					}
					imageViews[i].startAnimation(closeAnimation[i]);
				}
			}
		} else {

			if (openAnimation != null) {
				for (int i = 0; i < (imageResource.length - 1); i++) {
					if (openAnimation[i] == null) {
						openAnimation[i] = new TranslateAnimation(0, 0, 0,
								-((width + gap) * (imageResource.length - 1 - i)));
						openAnimation[i].setDuration(DURATION);
						openAnimation[i].setFillAfter(true);
					}
					// Unlike the close case, this listener is attached on every open, replacing
					// the earlier one.
					if (i == (imageResource.length - 2)) {
						openAnimation[i].setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation arg0) {
								isAnimationRunning = true;
								if (listner != null) {
									listner.itemChangeStart(false, GroupView.this);
								}

							}

							@Override
							public void onAnimationRepeat(Animation arg0) {

							}

							@Override
							public void onAnimationEnd(Animation arg0) {

								for (int j = 0; j < imageViews.length; j++) {
									imageViews[j].clearAnimation();
									RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViews[j]
											.getLayoutParams();
									// Open margins are j steps of the item's measured width plus
									// gap, and items widen to width_with_text. With width 48 and
									// gap 16, the items land at 0, 64 and 128.
									params.topMargin = (imageViews[j].getWidth() + gap) * j;
									params.leftMargin = 0;
									params.width = width_with_text;
									params.height = width;
									imageViews[j].setLayoutParams(params);
									imageViews[j].setEnabled(true);

									if (j < imageViews.length - 1) {
										// Restores the listeners removed on collapse, so every
										// item can be clicked while open.
										imageViews[j].setOnClickListener(listener);
									}
								}

								isOpen = true;
								isAnimationRunning = false;
								if (listner != null) {
									listner.itemChangeEnd(false, GroupView.this);
								}

							}
						});
					}

					imageViews[i].startAnimation(openAnimation[i]);
				}
			}
		}
	}

	/**
	 * 设置item切换监听器
	 * @param listner {@link ItemChangedListner}
	 */
	public void setOnItemChangeListner(ItemChangedListner listner) {
		this.listner = listner;
	}

	/**
	 * @return the isOpen
	 */
	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * @return the isEnable 收起状态下item是否可用
	 */
	public boolean isEnable() {
		return isEnable;
	}

	@Override
	public boolean isClickable() {
		return isClickable;
	}

	@Override
	public void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}

	/**
	 * @param isEnable
	 *            the isEnable to set
	 */
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
		// While open the items stay enabled; the new value is applied when the next close ends.
		if (!isOpen) {
			for (int i = 0; i < indexlist.size(); i++) {
				imageViews[i]
						.setEnabled(isEnable);
			}
		}
	}

	/**
	 * @return the isChangeCurSelectedAfterClick
	 */
	public boolean isChangeCurSelectedAfterClick() {
		return isChangeCurSelectedAfterClick;
	}

	/**
	 * @param isChangeCurSelectedAfterClick the isChangeCurSelectedAfterClick to set
	 */
	public void setChangeCurSelectedAfterClick(
			boolean isChangeCurSelectedAfterClick) {
		this.isChangeCurSelectedAfterClick = isChangeCurSelectedAfterClick;
	}

	/**
	 * @return the curIndex
	 */
	public int getCurIndex() {
		return curIndex;
	}

}
