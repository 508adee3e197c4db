/*
 * Connects the navigation menu's view to the category manager. Categories from the manager's event
 * stream are posted to a LiveData list, and each user action becomes an event that the view
 * observes to open a screen. Selection state lives in the category manager, so whenCategoryClicked
 * must set the selected category before reading its id, parent id or URL. Notification and
 * subscription checks go straight to their services.
 */
package com.bravevan.myapplication.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.myapplication.mangers.category.CategoryEvent
import com.bravevan.myapplication.mangers.category.CategoryManger
import com.bravevan.myapplication.ui.nav.NavItem
import app.util3.LiveEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.launch

class NavViewModel @Inject constructor(private val categoryManger: CategoryManger, private val myNotificationManager: MyNotificationManager, private val userService: UserService): ViewModel() {
    private val _categoriesLiveData = MutableLiveData<List<NavItem>>()
    val categoriesLiveData: MutableLiveData<List<NavItem>> = _categoriesLiveData
    /**
     * The view observes these signals to open each destination. Unit carries no data, and the
     * pairs carry the selected category id and its optional parent id.
     */
    val openCustomAlert =LiveEvent<Unit>()
    val openReadItLater = LiveEvent<Unit>()
    val openTopStories = LiveEvent<Pair<String, String?>>()
    val openFeeds = LiveEvent<Pair<String, String?>>()
    val openWebview = LiveEvent<String>()
    val openSubscribe = LiveEvent<Unit>()
    val openLogin = LiveEvent<Unit>()
    val updateToolbar = LiveEvent<Boolean>()
    /** The sections menu's Search and Puzzles rows (app.navigation2.ItemSelectionHandler). */
    val searchEvent = LiveEvent<Unit>()
    val puzzlesEvent = LiveEvent<Unit>()


    init {

        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared. postValue
        // lets the flow emit off the main thread, and events other than CategoryLoaded are
        // ignored.
        viewModelScope.launch {
            categoryManger.getEvent().collect {
                when(it){
                    is CategoryEvent.CategoryLoaded ->{
                        _categoriesLiveData.postValue(it.list)
                    }
                }
            }
        }

        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(OnCompleteListener { task ->
                task.isSuccessful
            })
    }



    fun whenCategoryClicked(item: NavItem){
        // This must run first because the branches below read the selected category's id, parent
        // id and URL back from the manager. The checks run in order, so an item that is both a
        // custom alert and a reading list opens the custom alert. Anything that is not shown
        // natively falls through to the web view.
        categoryManger.setSelectedCategory(item.id)
        when{
            categoryManger.isCustomAlert(item.id) ->{
                openCustomAlert.postValue(Unit)
            }
            categoryManger.isReadingList(item.id) ->{
                openReadItLater.postValue(Unit)
            }
            categoryManger.canShowCategory(item) ->{
                 if(categoryManger.isTopStories(item.id)){
                    openTopStories.postValue(Pair<String, String?>(categoryManger.getCategoryId(), categoryManger.getParentCategoryId()))
                }else{
                    openFeeds.postValue(Pair<String, String?>(categoryManger.getCategoryId(), categoryManger.getParentCategoryId()))
                }
            }else->{
                openWebview.postValue(categoryManger.getCategoryUrl())
            }
        }
    }

    fun isSameSelectedCategory(id: String): Boolean = categoryManger.isSameSelectedCategory(id)

    fun setSelectedCategory(categoryId: String){
        categoryManger.setSelectedCategory(categoryId)
    }

    /**
     * A null title from the manager becomes an empty string, so callers never receive null.
     */
    fun getPageTitle(): String = categoryManger.getPageTitle().orEmpty()


    fun getCategories(){
        categoryManger.getCategories()
    }

    fun getSectionUrl():String{
        return categoryManger.getSectionUrl()
    }

    fun callSubscribe(){
        openSubscribe.postValue(Unit)
    }

    fun callLogin(){
        openLogin.postValue(Unit)
    }

    /**
     * The view calls this on resume, and checkIfCategoriesLoaded decides whether to reload.
     */
    fun onResume(){
        checkIfCategoriesLoaded()
    }

    private fun checkIfCategoriesLoaded(){
        // Categories are refetched on resume only while the list is still unfilled, which avoids a
        // reload on every resume. isCategoryFilled() answers true while the list is still empty.
        if(categoryManger.isCategoryFilled()){

            categoryManger.getCategories()
        }
    }

    /**
     * With no argument, this posts false.
     */
    fun initToolbarLayout(expanded :Boolean = false){
        viewModelScope.launch {
            updateToolbar.postValue(expanded)

        }
    }

    // Result of the notification manager's check
    fun checkNotificationsEnabled(): Boolean =  myNotificationManager.checkNotificationsEnabled()

    fun checkIfSubscribed(): Boolean = userService.isUserSubscribed()

}
