package com.pridelor.vcon.ui.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.NotificationRepository
import com.pridelor.vcon.room.entity.NotificationEntity

class ViewModelNotification(application: Application) : BaseViewModel(application) {

    init {
        kodeinTrigger.trigger()
    }

    private val repository          = NotificationRepository(application)
    private var liveNotifications: MutableLiveData<List<NotificationEntity>> = MutableLiveData()

    fun getLiveNotifications(): MutableLiveData<List<NotificationEntity>> = liveNotifications

    fun setLiveNotifications(liveNotifications: MutableLiveData<List<NotificationEntity>>) {
        this.liveNotifications = liveNotifications
    }

    fun getNotifications(): Boolean {
        return compositeDisposable.add(repository.getNotifications(liveNotifications))
    }

    fun setNotifAsRead(notifId: String): Boolean {
        return compositeDisposable.add(repository.setNotifAsRead(notifId))
    }

}
