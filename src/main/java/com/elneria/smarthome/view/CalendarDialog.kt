/*
 * Shows a bottom-sheet month calendar that lets the user pick a day, and reports the picked day or
 * the newly shown month through optional callbacks. Builder fills a Params object and hands it to
 * a new CalendarDialog. When the view is bound, bindView reads Params to set the starting
 * selection and the latest allowed month. updateDateView then keeps the title, the next-month
 * button and the day-disabling decorator in step with the visible month. setOptionalDays may be
 * called at any time to cache the enabled days for a month; days in a month with no cache entry
 * stay disabled.
 */
package com.elneria.smarthome.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutCalendarDialogBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Its public setters return the dialog itself so calls can be chained; the layout comes from
 * getLayoutRes and the binding from the base class.
 */
class CalendarDialog: BaseBottomDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.layout_calendar_dialog
    }

    class Builder(context: Context) {
        /**
         * Every setter writes into this single Params instance, and create passes that same
         * instance to the dialog.
         */
        private val P: Params = Params(context)

        fun getContext(): Context = P.mContext

        /**
         * 设置当前选中日期的时间戳
         */
        fun setCurTimestamp(timestamp: Long): Builder {
            P.curTimestamp = timestamp
            return this
        }

        /**
         * 日历控件（CalendarView）选中某天的回调。
         * @param year 选中日期的年
         * @param month 选中日期的月
         * @param day 选中日期的日
         */
        fun setDateCallback(dateCallback: ((year: Int, month: Int, day: Int) -> Unit)?) : Builder {
            P.dateCallback = dateCallback
            return this
        }

        /**
         * 日历控件（CalendarView）切换年月的回调。
         * @param year 滑动后选中的年份
         * @param month 滑动后选中的月份
         */
        fun setMonthCallback(monthCallback: ((year: Int, month: Int) -> Unit)?) : Builder {
            P.monthCallback = monthCallback
            return this
        }

        /**
         * Gives the dialog its FragmentManager first so that the no-argument show() has a manager
         * to use.
         */
        fun create(manager: FragmentManager): CalendarDialog {
            val dialog = CalendarDialog()

            dialog.setFragmentManager(manager)
            dialog.params = P
            return dialog
        }

        fun show(manager: FragmentManager): CalendarDialog {
            val dialog = create(manager)
            val context = P.mContext

            // If the Activity is already finishing, the dialog is returned without ever being
            // shown.
            if (context is Activity && context.isFinishing) {
                return dialog
            }

            dialog.show()
            return dialog
        }
    }


    /**
     * 以月为单位对可选日期进行缓存的变量。key 为年份加两位月份的字符串，
     * value 为该月可选的两位日期字符串集合。
     */
    private val mBackDataMonthCache = HashMap<String, List<String>>()

    /**
     * Formats the title as year-month, for example month index 2 shows as "-03".
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM")

    /**
     * Stays null unless the Builder assigned it; each use goes through ?. so a dialog built
     * without it simply fires no callbacks.
     */
    private var params: Params? = null
    private var mFragmentManager: FragmentManager? = null
    /**
     * bindView, doToday and updateDateView all read and overwrite this one Calendar, so its value
     * is always that of the last of these calls.
     */
    private val calendar by lazy {
        Calendar.getInstance()
    }


    /**
     * Runs once the binding exists, which is why curTimestamp only takes effect if it is set
     * before this point.
     */
    override fun bindView(v: View) {
        val binding = this.binding as LayoutCalendarDialogBinding

        // When curTimestamp is null the calendar keeps the current time from Calendar.getInstance.
        params?.curTimestamp?.let {
            calendar.timeInMillis = it.toLong()
        }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.ivPrevious.setOnClickListener {
            binding.calendarView.goToPrevious() // CalendarView 进行月切换

            updateDateView()
        }
        binding.ivNext.setOnClickListener {
            binding.calendarView.goToNext()

            updateDateView()
        }

        binding.tvToday.setOnClickListener { doToday() }

        val calendarView = binding.calendarView

        calendarView.setTopbarVisible(false)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 成员函数获取的月份是 0 - 11，按照加上 1 来计算
        val day = calendar.get(Calendar.DATE)
        val maxDay = calendar.getActualMaximum(Calendar.DATE)

        calendarView.selectedDate = CalendarDay.from(year, month - 1, day) // CalendarDay counts months 0 - 11

        // 被装饰为不可用的日期仍然显示
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_DECORATED_DISABLED)

        // The maximum is the last day of the starting month, so the user cannot page to any later
        // month.
        binding.calendarView.state()
            .edit() // 定义日历组件的日历状态
            .setMaximumDate(CalendarDay.from(year, month - 1, maxDay))// 最大日期为当前月的最后一天
            .commit()

        updateDateView()

        // 月份切换时监听
        binding.calendarView.setOnMonthChangedListener { _, date ->
            params?.monthCallback?.invoke(date.year, date.month + 1)
            // The month callback runs before the view update, so a caller that calls
            // setOptionalDays from inside it can fill the cache before the redraw.
            updateDateView()
        }

        // 选中某项日期时监听
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (selected) {
                // The callback runs only on selection, not on deselection, and the dialog then
                // closes.
                params?.dateCallback?.invoke(
                    date.year,
                    date.month + 1, // 月份为 1 - 12
                    date.day
                )
                dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * 将每个月的前 10 天设为可点击
     */
    private class EnableOneToTenDecorator: DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return day.day <= 10
        }

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(false)
        }
    }

    /**
     * 回到今日
     */
    private fun doToday() {
        // Moves the shared calendar to the current moment and reports today's date without
        // checking whether that day is enabled.
        calendar.timeInMillis = System.currentTimeMillis() // 设置为当前时刻

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 成员函数获取的月份是 0 - 11，按照加上 1 来计算
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        params?.dateCallback?.invoke(
            year,
            month,
            day
        )

        dismiss()
    }

    /**
     * 更新日期
     */
    private fun updateDateView() {
        // Makes the shared calendar match the visible month, sets the title and the next button,
        // and adds the availability decorator.
        val binding = this.binding as LayoutCalendarDialogBinding

        // 从当前 CalendarView 中获取年份
        val year = binding.calendarView.currentDate.year

        // 从当前 CalendarView 中获取月份
        val month = binding.calendarView.currentDate.month + 1

        // 从当前 CalendarView 中获取具体日期
        val day = binding.calendarView.currentDate.day

        // 始终以 CalendarView 显示的具体日期来重新设置当前日历
        calendar.set(year, month - 1, day)

        // The title uses the calendar that was just set from currentDate, so it follows page
        // changes.
        binding.tvDate.text = simpleDateFormat.format(calendar.time) // 文本显示日期“yyyy-MM”

        // 月份增加的按钮只能在当前为最新月的时候不可点击
        binding.ivNext.isEnabled = (binding.calendarView.maximumDate == null
                || year != binding.calendarView.maximumDate.year
                || month != binding.calendarView.maximumDate.month + 1)

        // Each call adds another decorator of this kind; they all read the same cache, so they all
        // disable the same days.
        binding.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                // Builds the cache key from the year and a two-digit 1-based month, so month index
                // 0 of year Y gives Y followed by "01", matching the key that setOptionalDays
                // writes.
                val dot =  "${day.year}${String.format("%02d", day.month + 1)}"

                val datas = mBackDataMonthCache[dot]

                if (datas != null) {
                    val dti = String.format("%02d", day.day)

                    return !datas.contains(dti)
                }

                // A month with no cache entry is decorated, so every one of its days is disabled
                // until setOptionalDays supplies a list.
                return true
            }

            override fun decorate(view: DayViewFacade?) {
                if (view != null) {
                    // 不在可选集合中的日期设为不可点击
                    view.setDaysDisabled(true)
                }
            }
        })
    }

    /**
     * 对当前的选中日期进行设置
     * @return 当前日期选择控件的实例，方便链式采用
     */
    fun setCurTimestamp(timestamp : Long): CalendarDialog {
        // Only changes Params; after bindView has run the calendar does not move.
        params?.curTimestamp = timestamp
        return this
    }

    /**
     * 对当前可选的日期进行设置，年和月是确定的具体的时间段，day 的集合是当前月可用的日期集合
     * @param year 日期的年
     * @param month 日期的月
     * @param monthDays 月份下的的 day 的集合
     * @return 当前日期选择控件的实例，方便链式采用
     */
    fun setOptionalDays(
        year: Int,
        month: Int,
        monthDays: List<String>?
    ): CalendarDialog {
        // A null list is ignored, so the month keeps its old entry or stays fully disabled.
        if (monthDays != null) {
            // Here month is 1-based: month 3 gives the key ending "03", and days must be two-digit
            // strings such as "07" to match.
            val dataCache = "$year${String.format("%02d", month)}"
            mBackDataMonthCache[dataCache] = monthDays
            // The days may arrive on a camera callback thread, so the redraw is posted to the view.
            if (view != null) {
                (binding as? LayoutCalendarDialogBinding)?.calendarView?.let { it.post { it.invalidateDecorators() } }
            }
        }
        return this
    }

    /**
     * Only stores the manager; nothing is shown until show() is called.
     */
    fun setFragmentManager(fragmentManager: FragmentManager): CalendarDialog {
        this.mFragmentManager = fragmentManager
        return this
    }

    /**
     * 展示日期选择对话框
     * @return 当前日期选择控件的实例，方便链式采用
     */
    fun show(): BaseBottomDialog {
        // Uses the stored manager, which create always sets.
        this.show(this.mFragmentManager)
        return this
    }

    /**
     * Holds the context, the callbacks and the starting time that the Builder collects for the
     * dialog.
     */
    class Params(var mContext: Context) {
        var dateCallback: ((year: Int, month: Int, day: Int) -> Unit)? = null
        var monthCallback: ((year: Int, month: Int) -> Unit)? = null
        /**
         * Defaults to the time Params was created, so a dialog without setCurTimestamp opens on
         * that day.
         */
        var curTimestamp: Long? = System.currentTimeMillis()
    }

    companion object {

        /**
         * 日历选择器装饰界面初始化
         * @param context 上下文
         * @param manager Fragment 的管理类
         * @param currentTimestamp 当前日期的时间戳
         * @param dateCallback 选中日期的回调函数
         * @param monthCallback 切换月份的回调函数
         */
        fun showCalendarDialog(
            context: Context,
            manager: FragmentManager,
            currentTimestamp: Long,
            dateCallback: ((year: Int, month: Int, day: Int) -> Unit)?,
            monthCallback: ((year: Int, month: Int) -> Unit)?
        ): CalendarDialog {
            // A shortcut that builds and shows the dialog in one call and returns it, so the
            // caller can then feed it data through setOptionalDays.
            return Builder(context)
                .setCurTimestamp(currentTimestamp)
                .setDateCallback(dateCallback)
                .setMonthCallback(monthCallback)
                .show(manager)
        }
    }
}
