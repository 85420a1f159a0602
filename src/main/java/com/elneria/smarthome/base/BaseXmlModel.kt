/*
 * A view model that data-binding layouts can observe, backed by its own PropertyChangeRegistry
 * that notifyChange and notifyPropertyChanged notify. It also collects Rx subscriptions and clears
 * them when the view model is cleared.
 */
package com.elneria.smarthome.base

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseXmlModel constructor(application: Application) : AndroidViewModel(application), Observable {

    /**
     * Created on the first addDisposable, so a model with no subscriptions allocates no container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }

        mCompositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but leaves the container usable.
        mCompositeDisposable?.let {
            if (!it.isDisposed) {
                mCompositeDisposable?.clear()
            }
        }
    }

    /**
     * The registry is created lazily on the first registration or notification.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        // Field id 0 is the data-binding convention meaning that all properties changed.
        callbacks.notifyCallbacks(this, 0, null)
    }


    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
