package app.net.api

import app.net.rx.ApiConfig

/**
 * URL定义类
 */
interface ApiUrls {

    companion object UrlConstants {
        const val BASE_URL = "https://api.backend.example/"
        /**
         * Page URLs are built from the base URL in use (ApiConfig.baseUrl: the "api_base_url" setting, BASE_URL by
         * default), so changing it moves them too.
         */
        val PRIVACY_POLICY_URL get() = ApiConfig.instance.baseUrl + "web/page/page_privacy_policy.html"
        val TERMS_SERVICE_URL get() = ApiConfig.instance.baseUrl + "web/page/page_terms_service.html"
    }

}
