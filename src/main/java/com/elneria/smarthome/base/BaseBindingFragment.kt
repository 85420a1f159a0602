/*
 * Base fragment that, in onCreateView, inflates the data-binding layout from getLayoutID, then
 * obtains a view model whose class ClassUtil resolves from this fragment, then calls initXmlModel
 * and initCustomView in that order before returning the root view. initIntentData runs earlier,
 * from onCreate. Loading-dialog calls are forwarded to the host activity only when it is a
 * BaseBindingActivity.
 */
package com.elneria.smarthome.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.elneria.smarthome.utils.ClassUtil

abstract class BaseBindingFragment<VM : AndroidViewModel, B : ViewDataBinding> : Fragment() {
    companion object {
        val TAG = "TUYA_MG"
    }

    /**
     * Null before onCreateView and again after onDestroyView, so code outside that window must
     * handle null.
     */
    var binding: B? = null
        protected set
    var viewModel: VM? = null
        protected set
    /**
     * The JVM name is changed so this does not clash with the property's own generated getter.
     */
    @JvmName("viewModelOf") fun getViewModel(): VM? = viewModel
    @JvmName("bindingOf") fun getBinding(): B? = binding

    val viewModels: VM?
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutID(),
            container,
            false
        )
        // The view model is set before initXmlModel runs, so subclasses can read it there.
        initViewModel()
        initXmlModel()
        initCustomView()
        return binding?.root
    }

    open fun initCustomView() {
    }

    private fun initViewModel() {
        val vmClass = ClassUtil.getViewModel<VM>(this)
        // If ClassUtil finds no class, viewModel stays null.
        vmClass?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
    }
    abstract fun getLayoutID(): Int

    abstract fun initXmlModel()

    abstract fun updateView()

    open fun initIntentData() {}

    fun showLoadingDialog() {
        showLoadingDialog("")
    }

    fun showLoadingDialog(message: String) {
        // When the fragment is detached or hosted elsewhere, the call is silently ignored.
        if (isAdded && activity != null && activity is BaseBindingActivity<*,*> ) {
            (activity as BaseBindingActivity<*,*>).showLoadingDialog(message)
        }
    }

    fun closeLoadingDialog() {
        if (isAdded && activity != null && activity is BaseBindingActivity<*,*>) {
            (activity as BaseBindingActivity<*,*>).closeLoadingDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped when the fragment's view is destroyed.
        binding = null
    }
}
