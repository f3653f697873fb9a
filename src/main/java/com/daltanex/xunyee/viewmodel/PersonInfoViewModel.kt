package com.daltanex.xunyee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltanex.xunyee.model.PersonCheckDetail

/**
 * Shared by PersonInfoActivity and its SignDialogFragment (activity scope), so a sign-in updates
 * both.
 */
class PersonInfoViewModel : ViewModel() {
    private val detail = MutableLiveData<PersonCheckDetail>()

    @JvmField
    val personCheckDetail: LiveData<PersonCheckDetail> = detail

    fun getPersonCheckDetail(): LiveData<PersonCheckDetail> = personCheckDetail

    fun setPersonCheckDetail(personCheckDetail: PersonCheckDetail) {
        detail.value = personCheckDetail
    }

    /**
     * A new copy is posted, so observers see a changed value.
     */
    fun updateCheckMyRankAndToday(rank: Int, today: Int) {
        val current = detail.value ?: PersonCheckDetail()
        detail.value = current.copy(checkMyRank = rank, checkMyToday = today)
    }
}
