// Replacement for MVVMHelper's BaseViewModel (me.hgj.mvvmhelper, not served by any registry here):
// the base view model the app's and the ads library's view models extend.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
