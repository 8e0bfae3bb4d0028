package com.mivetia.oksports.model

data class MatchesDetailObbsCompanyEntity(
    val title: String,
    val company_list: List<CompanyListBean>
) {
    /**
     * isSelected is local state of the company list, not sent by the server.
     */
    data class CompanyListBean(
        val company_id: String,
        val title: String,
        var isSelected: Boolean
    )
}
