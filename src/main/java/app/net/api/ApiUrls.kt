package app.net.api

/**
 * URL定义类
 */
interface ApiUrls {

    companion object UrlConstants {
        const val BASE_URL = "https://api.backend.example/"
        /**
         * Page URLs are built from BASE_URL, so changing it moves them too.
         */
        val PRIVACY_POLICY_URL = BASE_URL + "web/page/page_privacy_policy.html"
        val TERMS_SERVICE_URL = BASE_URL + "web/page/page_terms_service.html"
    }

}
