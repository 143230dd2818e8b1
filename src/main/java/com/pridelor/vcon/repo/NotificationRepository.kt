/*
 * Gives screens access to stored notifications in the Room database supplied by the application's
 * Kodein container. getNotifications loads the list on an io thread and posts it into the caller's
 * LiveData, while setNotifAsRead marks one notification as read on a new thread.
 */
package com.pridelor.vcon.repo

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.NotificationEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class NotificationRepository(application: Application) : KodeinAware {
    override val kodein by kodein(application)

    private val db: AppDatabase by instance()

    fun getNotifications(liveData: MutableLiveData<List<NotificationEntity>>) = Single.just(liveData).subscribeOn(Schedulers.io()).subscribe { live, _ ->
        live.postValue(db.notificationDao().getNotifications())
    }

    /**
     * Returns its Disposable at once, so the update may not have finished when a later
     * getNotifications runs.
     */
    fun setNotifAsRead(notifId: String) =
            Observable.just(notifId).subscribeOn(Schedulers.newThread()).subscribe {
                db.notificationDao().setNotifAsRead(notifId)
            }
}
