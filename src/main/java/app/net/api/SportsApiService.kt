/*
 * Declares the app's HTTP API as a Retrofit service interface, with one method per server endpoint
 * covering home feeds, news, videos, matches, leagues, teams, predictions, the coin store, user
 * settings and addresses. Retrofit builds the implementation at runtime, and each method returns
 * an RxJava Observable of ApiBaseResponse wrapping a model type, so the Retrofit instance that
 * creates this service needs an RxJava call adapter. With that adapter, each call fires its
 * request when subscribed, and network failures and non-2xx replies arrive through onError.
 * Methods marked @FormUrlEncoded send their arguments as form fields, and the rest send an
 * empty-body POST. Paths that begin with a slash resolve from the host root of the base URL.
 * getPredictIndex has no leading slash, so it resolves relative to the base URL path instead.
 * getLogConfig alone adds a Domain-Name header and posts to the root path.
 */
package app.net.api

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.AddUserAddressEntity
import com.mivetia.oksports.model.AllAndFollowListEntity
import com.mivetia.oksports.model.AppUpdateEntity
import com.mivetia.oksports.model.AuthorInfoEntity
import com.mivetia.oksports.model.AuthorVideoListEntity
import com.mivetia.oksports.model.CoinDetail
import com.mivetia.oksports.model.CommonConfigEntity
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import com.mivetia.oksports.model.CompetitionPrize
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.model.DiamondGoodEntity
import com.mivetia.oksports.model.DiamondListEntity
import com.mivetia.oksports.model.FavourFollowListEntity
import com.mivetia.oksports.model.FavourHotFollowListEntity2
import com.mivetia.oksports.model.FollowUSEntity
import com.mivetia.oksports.model.FootBallDetailTabEntity
import com.mivetia.oksports.model.FootMatchesDetailPlanEntity
import com.mivetia.oksports.model.FootMatchesLoopEntity
import com.mivetia.oksports.model.FootballMatchesDetailLoopEntity
import com.mivetia.oksports.model.FootballMatchesFilterEntity
import com.mivetia.oksports.model.FootballMatchesFollowCNTEntity
import com.mivetia.oksports.model.FootballMatchesSettingEntity
import com.mivetia.oksports.model.GetCountryCodeEntity
import com.mivetia.oksports.model.GoodsDetailEntity
import com.mivetia.oksports.model.GoodsIndexEntity
import com.mivetia.oksports.model.GoodsListEntity
import com.mivetia.oksports.model.HomeCommonTab
import com.mivetia.oksports.model.ImChatroomFootballMatchEntity
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.LeagueDetailEntity
import com.mivetia.oksports.model.LeagueFixturesEntity
import com.mivetia.oksports.model.LeaguePlayeIntegralEntity
import com.mivetia.oksports.model.LeaguePlayerMenuEntity
import com.mivetia.oksports.model.LeagueRankEntity
import com.mivetia.oksports.model.LeagueRoundEntity
import com.mivetia.oksports.model.LeagueTeamIntegralEntity
import com.mivetia.oksports.model.LogConfigEntity
import com.mivetia.oksports.model.LoginEntity
import com.mivetia.oksports.model.MatchDetailBaseEntity
import com.mivetia.oksports.model.MatchesAnalysisEntity
import com.mivetia.oksports.model.MatchesDetailFactEntity
import com.mivetia.oksports.model.MatchesDetailIntelligenceEntity
import com.mivetia.oksports.model.MatchesDetailLineupEntity
import com.mivetia.oksports.model.MatchesDetailObbsCompanyEntity
import com.mivetia.oksports.model.MatchesDetailObbsEntity
import com.mivetia.oksports.model.MatchesDetailObbsListEntity
import com.mivetia.oksports.model.MatchesDetailPredictEntity
import com.mivetia.oksports.model.MatchesListEntity
import com.mivetia.oksports.model.NewsCommentListEntity
import com.mivetia.oksports.model.NewsDetailEntity
import com.mivetia.oksports.model.NewsListEntity
import com.mivetia.oksports.model.OkPredictionHeaderEntity
import com.mivetia.oksports.model.OrderBuyEntity
import com.mivetia.oksports.model.OrderConfirmEntity
import com.mivetia.oksports.model.OrderDetailEntity
import com.mivetia.oksports.model.OrderListEntity
import com.mivetia.oksports.model.PlanBuyEntity
import com.mivetia.oksports.model.PlayerDetailEntity
import com.mivetia.oksports.model.PreAvatarEntity
import com.mivetia.oksports.model.PredictEntListEntity
import com.mivetia.oksports.model.PredictIndexEntity
import com.mivetia.oksports.model.PredictLeboardEntity
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.model.PredictOddsEntity
import com.mivetia.oksports.model.PredictOrderEntity
import com.mivetia.oksports.model.PredictOrderInitCartEntity
import com.mivetia.oksports.model.PredictUserEntEntity
import com.mivetia.oksports.model.PredictUserMatchEntity
import com.mivetia.oksports.model.PredictUserStatsEntity
import com.mivetia.oksports.model.PredictionPurchaseListEntity
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.model.PushSettingsEntity
import com.mivetia.oksports.model.PushSettingsListEntity
import com.mivetia.oksports.model.TeamDetailEntity
import com.mivetia.oksports.model.TeamHonorEntity
import com.mivetia.oksports.model.TeamMatchEntity
import com.mivetia.oksports.model.TeamPlayerEntity
import com.mivetia.oksports.model.TopicDetailEntity
import com.mivetia.oksports.model.TopicListEntity
import com.mivetia.oksports.model.UnReadMessage
import com.mivetia.oksports.model.UnReadMsgEntity
import com.mivetia.oksports.model.UserAddressListEntity
import com.mivetia.oksports.model.UserDailySignEntity
import com.mivetia.oksports.model.UserInfo
import com.mivetia.oksports.model.UserMessageDetailEntity
import com.mivetia.oksports.model.UserMessageIndexEntity
import com.mivetia.oksports.model.UserTaskEntity
import com.mivetia.oksports.model.VideoCommentListEntity
import com.mivetia.oksports.model.VideoDetail
import com.mivetia.oksports.model.VideoListBean
import com.mivetia.oksports.model.VoteDetailEntity
import com.mivetia.oksports.model.local.OkPredictionEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface SportsApiService {

    @POST("/api/common/home_v1_2")
    fun getHome(): Observable<ApiBaseResponse<CommonHomeEntity>>

    /**
     * 首页 tab
     */
    @POST("/api/common/tab")
    fun getCommonTab(): Observable<ApiBaseResponse<HomeCommonTab>>

    /**
     * 广告列表
     */
    @POST("/api/ad/list")
    fun infoFlowAd(): Observable<ApiBaseResponse<InfoFlowAd>>

    /**
     * 广告-点击上报
     */
    @POST("/api/ad/click")
    @FormUrlEncoded
    fun reportAdClick(@Field("advert_id") advert_id: Int): Observable<ApiBaseResponse<String>>

    /**
     * The two nullable id fields let a caller leave either one out. A null argument drops that
     * field from the form body, while an empty string still sends it with no value. For example,
     * page = 2, group = "g", live_news_ids = null and video_ids = "" encode as
     * page=2&group=g&video_ids= with no live_news_ids at all. The response shares
     * CommonHomeNewsEntity with getLiveNews, which takes page as a String, has no video_ids
     * field and adds channel_id. The shape of that entity therefore has to fit both replies, and a
     * change to it affects both calls.
     */
    @POST("/api/common/home_news")
    @FormUrlEncoded
    fun getHomeNews(
        @Field("page") page: Int,
        @Field("group") group: String,
        @Field("live_news_ids") live_news_ids: String?,
        @Field("video_ids") video_ids: String?
    ): Observable<ApiBaseResponse<CommonHomeNewsEntity>>

    //region 首页 频道

    /**
     * 专题列表
     */
    @POST("/api/topic/list")
    @FormUrlEncoded
    fun getTopicList(
        @Field("type") type: String,
        @Field("sort") sort: String,
        @Field("limit") limit: String,
        @Field("last_id") last_id: String,
        @Field("page") page: String
    ): Observable<ApiBaseResponse<TopicListEntity>>

    /**
     * 频道首页
     */
    @POST("/api/channel/competition/index")
    @FormUrlEncoded
    fun getLiveHome(
        @Field("channel_id") channel_id: String
    ): Observable<ApiBaseResponse<CommonHomeEntity>>

    /**
     * 赛事资讯列表
     */
    @POST("/api/channel/competition/news")
    @FormUrlEncoded
    fun getLiveNews(
        @Field("page") page: String,
        @Field("group") group: String,
        @Field("live_news_ids") live_news_ids: String?,
        @Field("channel_id") channel_id: String
    ): Observable<ApiBaseResponse<CommonHomeNewsEntity>>

    /**
     * 频道竞猜金额总价
     */
    @POST("/api/channel/competition/prize")
    @FormUrlEncoded
    fun getCompetitionPrize(
        @Field("channel_id") channel_id: String
    ): Observable<ApiBaseResponse<CompetitionPrize>>
    //endregion

    /**
     * 资讯列表
     */
    @POST("/api/news/list_v1_1")
    @FormUrlEncoded
    fun requestNewsList(
        @Field("page") page: Int,
        @Field("topic_id") topicId: String,
        @Field("competition_id") competitionId: String,
        @Field("team_id") teamId: String,
        @Field("is_top") isTop: String
    ): Observable<ApiBaseResponse<NewsListEntity>>

    /**
     * 资讯详情
     */
    @POST("/api/news/detail")
    @FormUrlEncoded
    fun getNewsDetail(
        @Field("news_id") newsId: String
    ): Observable<ApiBaseResponse<NewsDetailEntity>>


    /**
     * 专题-详情
     */
    @POST("/api/topic/detail")
    @FormUrlEncoded
    fun getTopicDetail(
        @Field("topic_id") topicId: String
    ): Observable<ApiBaseResponse<TopicDetailEntity>>

    /**
     * 资讯-评论列表
     * pageToken：分页参数
     */
    @POST("/api/news/comment/list")
    @FormUrlEncoded
    fun getCommentList(
        @Field("news_id") newsId: String,
        @Field("page") pageToken: Int?,
        @Field("top_comment_id") topCommentId: String
    ): Observable<ApiBaseResponse<NewsCommentListEntity>>

    /**
     * 资讯-点赞
     */
    @POST("/api/news/like")
    @FormUrlEncoded
    fun likeNews(
        @Field("news_id") newsId: String,
        @Field("like") like: Int
    ): Observable<ApiBaseResponse<String>>

    /**
     * 资讯-新建评论
     */
    @POST("/api/news/comment/add")
    @FormUrlEncoded
    fun newsAddComment(
        @Field("news_id") newsId: String,
        @Field("content") content: String,
        @Field("comment_id") commentId: String
    ): Observable<ApiBaseResponse<NewsCommentListEntity.ReplyBean>>

    /**
     * 资讯-评论点赞
     */
    @POST("/api/news/comment/like")
    @FormUrlEncoded
    fun newsCommentLike(
        @Field("comment_id") commentId: String,
        @Field("like") like: Int
    ): Observable<ApiBaseResponse<String>>

    /**
     * 资讯-评论举报
     */
    @POST("/api/news/comment/report")
    @FormUrlEncoded
    fun newsCommentReport(
        @Field("comment_id") commentId: String
    ): Observable<ApiBaseResponse<String>>

    /**
     * 资讯-评论删除
     */
    @POST("/api/news/comment/del")
    @FormUrlEncoded
    fun deleteComment(
        @Field("comment_id") commentId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 资讯-分享
     */
    @POST("/api/news/share")
    fun reportShare(): Observable<ApiBaseResponse<String>>

    //region 用户
    @POST("/api/user/info")
    fun getUserInfo(): Observable<ApiBaseResponse<UserInfo>>

    /**
     * 获取货币流水
     */
    @POST("/api/user/coin/flow")
    @FormUrlEncoded
    fun getCoinDetailList(@Field("page") page: Int): Observable<ApiBaseResponse<CoinDetail>>

    /**
     * 设置用户个人信息
     */
    @POST("/api/user/settings")
    @FormUrlEncoded
    fun updateUserInfo(
        @Field("opt") opt: String,
        @Field("email") email: String,
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String
    ): Observable<ApiBaseResponse<String>>

    /**
     * 获取客服信息
     */
    @POST("/api/common/customer/service/get")
    fun getCustomerService(): Observable<ApiBaseResponse<CustomerServiceGetEntity>>

    /**
     * Empty-body POST whose payload is a List<PreAvatarEntity> directly rather than an entity
     * object that wraps a list, the same pattern as getTeamPlayers. Callers receive the list
     * itself, so switching this to a wrapper type changes the result type at every call site.
     */
    @POST("/api/user/avatar")
    fun getPreImageList(): Observable<ApiBaseResponse<List<PreAvatarEntity>>>

    @POST("/api/user/followus")
    fun getFollowUs(): Observable<ApiBaseResponse<FollowUSEntity>>

    /**
     * 意见反馈
     */
    @POST("/api/user/feedback/add")
    @FormUrlEncoded
    fun addFeedback(
        @Field("content") content: String,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 推送设置-获取
     */
    @POST("/api/user/push/settings")
    fun getPushSettings(): Observable<ApiBaseResponse<PushSettingsEntity>>

    /**
     * 推送设置-保存
     */
    @POST("/api/user/push/set")
    @FormUrlEncoded
    fun setPushSettings(
        @Field("type") type: Int,
        @Field("id") id: String,
        @Field("push_goal") push_goal: Int,
        @Field("push_yellow") push_yellow: Int,
        @Field("push_red") push_red: Int,
        @Field("push_final") push_final: Int?,
        @Field("push_start") push_start: Int?,
        @Field("push_news") push_news: Int?,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 推送设置-开启推送
     */
    @POST("/api/user/push_on")
    fun claimTaskReward(): Observable<ApiBaseResponse<String>>

    /**
     * 推送设置-关注队伍
     */
    @POST("/api/user/push/team")
    @FormUrlEncoded
    fun getPushTeamList(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<PushSettingsListEntity>>

    /**
     * 推送设置-关注球员
     */
    @POST("/api/user/push/player")
    @FormUrlEncoded
    fun getPushPlayerList(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<PushSettingsListEntity>>

    /**
     * 推送设置-获取推送配置
     */
    @POST("/api/user/push/get")
    @FormUrlEncoded
    fun getPushSetting(
        @Field("type") type: Int,
        @Field("id") id: String
    ): Observable<ApiBaseResponse<PushGetEntity>>

    /**
     * 用户每日签到
     */
    @POST("/api/user/sign")
    fun requestDailySign(): Observable<ApiBaseResponse<UserDailySignEntity>>


    //endregion

    //region 登录注册
    /**
     * 注册账号
     */
    @POST("/api/auth/register")
    @FormUrlEncoded
    fun register(
        @Field("nickname") nickname: String,
        @Field("global_roaming") global_roaming: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("invite_code") invite_code: String
    ): Observable<ApiBaseResponse<LoginEntity>>


    /**
     * 登录
     */
    @POST("/api/auth/mobilelogin")
    @FormUrlEncoded
    fun mobileLogin(
        @Field("global_roaming") global_roaming: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Observable<ApiBaseResponse<LoginEntity>>

    /**
     * 第三方登录
     * @param invite_code 邀请码
     */
    @POST("/api/auth/thirdlogin")
    @FormUrlEncoded
    fun thirdPartyLogin(
        @Field("resource_id") resource_id: String,
        @Field("access_token") access_token: String,
        @Field("client_user") client_user: String,
        @Field("invite_code") invite_code: String
    ): Observable<ApiBaseResponse<LoginEntity>>


    /**
     * 第三方登录 跳过绑定
     * @param invite_code 邀请码
     */
    @POST("/api/auth/skipbind")
    @FormUrlEncoded
    fun appleLoginBind(
        @Field("resource_id") resource_id: String,
        @Field("access_token") access_token: String,
        @Field("invite_code") invite_code: String
    ): Observable<ApiBaseResponse<LoginEntity>>

    /**
     * 退出登陆
     */
    @POST("/api/auth/logout")
    fun logout(): Observable<ApiBaseResponse<String>>

    /**
     * 获取国家码
     */
    @POST("/api/common/getcountrycode")
    fun getCountryCode(): Observable<ApiBaseResponse<GetCountryCodeEntity>>

    /**
     *  发送验证码
     *  global_roaming:国家码 mobile:号码
     */
    @POST("/api/common/sms")
    @FormUrlEncoded
    fun getSmsCode(
        @Field("global_roaming") global_roaming: String,
        @Field("mobile") mobile: String,
        @Field("sms_type") sms_type: String?,
        @Field("nickname") nickname: String?,
        @Field("third_type") third_type: String
    ): Observable<ApiBaseResponse<String>>

    /**
     * 上传推送 deviceToken
     */
    @POST("/api/common/config/push_token")
    @FormUrlEncoded
    fun updateFcmToken(@Field("device_token") deviceToken: String?): Observable<ApiBaseResponse<String>>

    /**
     * 绑定手机号
     */
    @POST("/api/auth/bindmobile")
    @FormUrlEncoded
    fun bindMobile(
        @Field("resource_id") resource_id: String,
        @Field("access_token") access_token: String,
        @Field("global_roaming") global_roaming: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Observable<ApiBaseResponse<LoginEntity>>
    //endregion

    //region 积分商城  信息接口
    /**
     * 信息中心 - 预言消息
     * POST /api/user/message/predict
     */
    @POST("/api/user/message/predict")
    @FormUrlEncoded
    fun getUserMessagePredict(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<UserMessageIndexEntity>>

    /**
     * 信息中心 - 公告
     * POST /api/user/message/notice
     */
    @POST("/api/user/message/notice")
    @FormUrlEncoded
    fun getUserMessageNotice(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<UserMessageIndexEntity>>


    /**
     * 信息中心 - 回复
     * POST /api/user/message/reply
     */
    @POST("/api/user/message/reply")
    @FormUrlEncoded
    fun getUserMessageReply(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<UserMessageIndexEntity>>


    /**
     * 信息中心- 消息详情
     * POST /api/user/message/detail
     */
    @POST("/api/user/message/detail")
    @FormUrlEncoded
    fun getMessageDetail(
        @Field("message_id") message_id: String
    ): Observable<ApiBaseResponse<UserMessageDetailEntity>>

    /**
     * 信息中心- 未读消息
     */
    @POST("/api/user/message/unread")
    fun getUnreadMessage(): Observable<ApiBaseResponse<UnReadMessage>>

    /**
     * 未读数
     */
    @POST("/api/common/unread")
    fun getUnReadMsg(): Observable<ApiBaseResponse<UnReadMsgEntity>>

    //endregion

    //region 积分商城

    /**
     * 钻石商品列表
     */
    @POST("/api/diamond/goods_list")
    fun getDiamondGoods(): Observable<ApiBaseResponse<DiamondGoodEntity>>

    /**
     * 每日金币/钻石 任务列表
     */
    @POST("/api/task/index")
    fun getUserTask(): Observable<ApiBaseResponse<UserTaskEntity>>

    /**
     * 执行每日任务
     * task_id  任务ID
     */
    @POST("/api/task/do_task")
    @FormUrlEncoded
    fun finishTask(@Field("task_id") taskId: String): Observable<ApiBaseResponse<String>>

    /**
     * POST /api/coinstore/goods/index
     *    商城-首页
     */
    @POST("/api/coinstore/goods/index")
    fun getGoodsIndex(): Observable<ApiBaseResponse<GoodsIndexEntity>>

    /**
     * POST /api/coinstore/goods/list
     * page
     * goods_type
     *    商城-列表页面
     */
    @POST("/api/coinstore/goods/list")
    @FormUrlEncoded
    fun getGoodsList(
        @Field("page") page: Int,
        @Field("goods_type") type: Int
    ): Observable<ApiBaseResponse<GoodsListEntity>>

    /**
     * POST /api/coinstore/goods/detail
     *  goods_id
     *
     */
    @POST("/api/coinstore/goods/detail")
    @FormUrlEncoded
    fun getGoodsDetail(@Field("goods_id") id: String): Observable<ApiBaseResponse<GoodsDetailEntity>>

    /**
     * POST /api/coinstore/order/confirm
     *
     * goods_id
     * goods_num
     *
     * 确定下单
     */
    @POST("/api/coinstore/order/confirm")
    @FormUrlEncoded
    fun getCoinStoreGoodsConfirm(
        @Field("goods_id") goods_id: String,
        @Field("goods_num") goods_num: Int
    ): Observable<ApiBaseResponse<OrderConfirmEntity>>

    /**
     * POST /api/coinstore/order/buy
     *
     * goods_id 商品ID
     * goods_num 商品数量
     * address_id
     * recharge_note
     *    商城-确定下单
     */
    @POST("/api/coinstore/order/buy")
    @FormUrlEncoded
    fun getCoinStoreGoodsBuy(
        @Field("goods_id") goods_id: String,
        @Field("goods_num") goods_num: Int,
        @Field("address_id") address_id: Int?,
        @Field("recharge_note") recharge_note: String
    ): Observable<ApiBaseResponse<OrderBuyEntity>>

    /**
     * POST /api/coinstore/order/detail
     *
     * order_id
     *
     */
    @POST("/api/coinstore/order/detail")
    @FormUrlEncoded
    fun getOrderDetail(
        @Field("order_id") orderId: String
    ): Observable<ApiBaseResponse<OrderDetailEntity>>

    /**
     * POST /api/coinstore/order/list
     *
     * 商城-订单列表
     */
    @POST("/api/coinstore/order/list")
    @FormUrlEncoded
    fun getOrderList(
        @Field("page") pageToken: String
    ): Observable<ApiBaseResponse<OrderListEntity>>

    /**
     * POST /api/coinstore/order/receive
     *
     * order_id
     *
     * 确认收货
     */
    @POST("/api/coinstore/order/receive")
    @FormUrlEncoded
    fun getCoinStoreOrderReceive(
        @Field("order_id") order_id: String
    ): Observable<ApiBaseResponse<String>>

    //endregion

    //region 竞猜
    // 竞猜首页
    @POST("api/predict/index")
    fun getPredictIndex(): Observable<ApiBaseResponse<PredictIndexEntity>>

    // 竞猜赛事列表
    @POST("/api/predict/match/list")
    @FormUrlEncoded
    fun getPredictMatchList(
        @Field("last_close_ts") last_close_ts: String,
        @Field("last_predict_id") last_predict_id: String
    ): Observable<ApiBaseResponse<PredictMatchListEntity>>

    /**
     * 娱乐场 竞猜
     */
    @POST("/api/predict/ent/list")
    @FormUrlEncoded
    fun getPredictEntList(
        @Field("last_close_ts") last_close_ts: String,
        @Field("last_predict_id") last_predict_id: String
    ): Observable<ApiBaseResponse<PredictEntListEntity>>

    /**
     * 下注页 购物车初始化
     */
    @POST("/api/predict/order/init_cart")
    @FormUrlEncoded
    fun initPredictOrderCart(
        @Field("predict_type") predict_type: Int,
        @Field("predict_id") predict_id: String,
        @Field("option_key") option_key: String
    ): Observable<ApiBaseResponse<PredictOrderInitCartEntity>>

    /**
     * 竞 猜：下单
     */
    @POST("/api/predict/order")
    @FormUrlEncoded
    fun placePredictOrder(
        @Field("predict_type") predict_type: Int,
        @Field("predict_id") predict_id: String,
        @Field("option_key") option_key: String,
        @Field("order_coins") order_coins: String
    ): Observable<ApiBaseResponse<PredictOrderEntity>>

    /**
     * 竞 猜：全部竞猜 订单列表
     */

    @POST("/api/predict/user/match")
    @FormUrlEncoded
    fun getPredictUserMatches(
        @Field("order_status") order_status: String,
        @Field("page") page: Int,
        @Field("settle_status") settle_status: String
    ): Observable<ApiBaseResponse<PredictUserMatchEntity>>

    /**
     * 竞 猜：全部竞猜 赢取排行榜
     */
    @POST("/api/predict/user/board")
    @FormUrlEncoded
    fun getPredictLeaderboard(
        @Field("board_type") board_type: Int,
        @Field("week") week: Int,
    ): Observable<ApiBaseResponse<PredictLeboardEntity>>

    /**
     * 竞 猜：当前用户近期个人竞猜信息统计
     */
    @POST("/api/predict/user/stats")
    fun getPredictUserStats(): Observable<ApiBaseResponse<PredictUserStatsEntity>>

    /**
     * 竞 猜：娱乐场全部竞猜 订单列表
     */

    @POST("/api/predict/user/ent")
    @FormUrlEncoded
    fun getPredictRecordEnt(
        @Field("order_status") order_status: String,
        @Field("page") page: Int,
        @Field("settle_status") settle_status: String
    ): Observable<ApiBaseResponse<PredictUserEntEntity>>


    /**
     * 竞 猜 赔率检测
     */
    @POST("/api/predict/odds")
    @FormUrlEncoded
    fun getPredictOdds(
        @Field("odds_data") odds_data: String
    ): Observable<ApiBaseResponse<PredictOddsEntity>>
    //endregion

    //region 推荐
    @POST("/api/plan/index")
    fun getPredictionHeader(): Observable<ApiBaseResponse<OkPredictionHeaderEntity>>

    /**
     * Plan list paged by an Int page field, so page = 3 sends page=3. Unlike the other endpoints,
     * it returns OkPredictionEntity from the model.local package. That type is also the reply type
     * here, so it has to match this endpoint's JSON shape. The plan endpoints getPredictionHeader,
     * getPurchaseHistoryList and getPlanBuy each use their own entity type. This lets their
     * replies change without touching this one.
     */
    @POST("/api/plan/list")
    @FormUrlEncoded
    fun getPredictionList(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<OkPredictionEntity>>

    /**
     * Paged the same way as getPredictionList, with an Int page field. The records come back as
     * PredictionPurchaseListEntity, a type separate from the plan list, so the two responses are
     * parsed independently and can change independently.
     */
    @POST("/api/plan/order_list")
    @FormUrlEncoded
    fun getPurchaseHistoryList(
        @Field("page") page: Int
    ): Observable<ApiBaseResponse<PredictionPurchaseListEntity>>

    /**
     * Sends one plan_id form field built from planId and parses the reply as PlanBuyEntity. A
     * non-null empty string still sends plan_id= with no value, since only null drops a field.
     * Because the request is a POST that reaches /api/plan/buy, it fires again on every
     * subscription to the returned Observable. A caller that subscribes twice therefore sends two
     * requests.
     */
    @POST("/api/plan/buy")
    @FormUrlEncoded
    fun getPlanBuy(
        @Field("plan_id") planId: String
    ): Observable<ApiBaseResponse<PlanBuyEntity>>
    //endregion


    //region 赛事信息

    /**
     *   获取当天 各赛事 各 状态 比赛id
     */

    @POST("/api/football/matches/all")
    fun matches(): Observable<ApiBaseResponse<AllAndFollowListEntity>>

    /**
     * 获取当天 各赛事 已关注 比赛id
     */
    @POST("/api/football/matches/follow_list")
    fun allAndFollowList(): Observable<ApiBaseResponse<AllAndFollowListEntity>>

    /**
     * 关注/取消关注对应比赛
     */
    @POST("/api/football/matches/follow")
    @FormUrlEncoded
    fun followMatch(
        @Field("match_id") match_id: String,
        @Field("follow") follow: Int,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 保存赛事筛选
     */
    @POST("/api/football/matches/filter_save")
    @FormUrlEncoded
    fun getMatchesByCompetitionIds(
        @Field("competition_ids") competitionIds: String?
    ): Observable<ApiBaseResponse<String>>


    /**
     * 关注赛事总数
     */
    @POST("/api/football/matches/follow_cnt")
    fun getFollowCount(): Observable<ApiBaseResponse<FootballMatchesFollowCNTEntity>>

    /**
     * 首页 赛事接口 进行中
     */
    @POST("/api/football/matches/ongoing")
    fun getOngoingMatches(): Observable<ApiBaseResponse<MatchesListEntity>>


    /**
     * 轮询接口 获取某几场比赛的轮询数据
     * @param matchIdList 多场比赛id
     */
    @POST("/api/football/matches/loop")
    @FormUrlEncoded
    fun getFootMatchesLoop(
        @Field("list") matchIdList: String
    ): Observable<ApiBaseResponse<FootMatchesLoopEntity>>

    /**
     * 用户赛事配置
     */
    @POST("/api/football/matches/setting")
    fun getMatchSetting(): Observable<ApiBaseResponse<FootballMatchesSettingEntity>>


    /**
     * 保存用户赛事配置
     */
    @POST("/api/football/matches/setting_save")
    @FormUrlEncoded
    fun saveMatchesSetting(
        @FieldMap map: Map<String, String>
    ): Observable<ApiBaseResponse<String>>

    /**
     * 待开赛 赛事接口
     */
    @POST("/api/football/matches/schedule")
    @FormUrlEncoded
    fun getMatchesByTime(
        @Field("date") date: String
    ): Observable<ApiBaseResponse<MatchesListEntity>>

    /**
     * 完赛 赛事接口
     */
    @POST("/api/football/matches/result")
    @FormUrlEncoded
    fun getMatchesByResult(
        @Field("date") date: String
    ): Observable<ApiBaseResponse<MatchesListEntity>>

    /**
     * IM  获取足球赛事聊天室
     */
    @POST("/api/im/chatroom/football_match")
    @FormUrlEncoded
    fun getImChatroomMatch(
        @Field("match_id") match_id: String
    ): Observable<ApiBaseResponse<ImChatroomFootballMatchEntity>>

    /**
     * IM  聊天室消息举报
     */
    @POST("/api/im/chatroom/msg_report")
    @FormUrlEncoded
    fun reportChatMessage(
        @Field("msg_id") msgId: String,
        @Field("report_type") reportType: Int
    ): Observable<ApiBaseResponse<String>>


    /**
     * 赛事详情-头部matchInfo
     */
    @POST("/api/football/matches/detail")
    @FormUrlEncoded
    fun getMatchDetail(
        @Field("match_id") match_id: String
    ): Observable<ApiBaseResponse<MatchDetailBaseEntity>>

    /**
     * 赛事详情-方案
     */
    @POST("/api/football/matches/detail_plan")
    @FormUrlEncoded
    fun getMatchPlan(
        @Field("match_id") match_id: String
    ): Observable<ApiBaseResponse<FootMatchesDetailPlanEntity>>

    /**
     * 赛事详情-预测
     */
    @POST("/api/football/matches/detail_predict")
    @FormUrlEncoded
    fun getMatchPredictDetail(
        @Field("match_id") match_id: String
    ): Observable<ApiBaseResponse<MatchesDetailPredictEntity>>


    /**
     * 足球详情-轮询接口
     */
    @POST("/api/football/matches/detail_loop")
    @FormUrlEncoded
    fun getMatchDetailLoop(
        @Field("match_id") match_id: String
    ): Observable<ApiBaseResponse<FootballMatchesDetailLoopEntity>>


    /**
     * 足球详情-事实统计
     */
    @POST("/api/football/matches/detail_fact")
    @FormUrlEncoded
    fun getMatchFacts(
        @Field("match_id") matchId: String
    ): Observable<ApiBaseResponse<MatchesDetailFactEntity>>

    /**
     * 足球详情-形势分析
     */
    @POST("/api/football/matches/analysis")
    @FormUrlEncoded
    fun getMatchAnalysis(
        @Field("day_number") dayNumber: Int?,
        @Field("match_id") matchId: String?,
        @Field("type") type: String?,
    ): Observable<ApiBaseResponse<MatchesAnalysisEntity>>


    /**
     * 足球详情-情报统计
     */
    @POST("/api/football/matches/detail_Intelligence")
    @FormUrlEncoded
    fun getMatchIntelligence(
        @Field("match_id") matchId: String?,
        @Field("sport_id") sportId: String?,
    ): Observable<ApiBaseResponse<MatchesDetailIntelligenceEntity>>


    /**
     * 足球详情-指数公司列表
     */
    @POST("/api/football/matches/detail_odds_company")
    @FormUrlEncoded
    fun getOddsCompanies(
        @Field("match_id") match_id: String?,
        @Field("type") type: String?,
    ): Observable<ApiBaseResponse<MatchesDetailObbsCompanyEntity>>


    /**
     * 足球详情- 指数列表
     * @param matchId 比赛id
     * @param type  指数类型
     */
    @POST("/api/football/matches/detail_odds")
    @FormUrlEncoded
    fun getOdds(
        @Field("match_id") matchId: String,
        @Field("type") type: String,
    ): Observable<ApiBaseResponse<MatchesDetailObbsEntity>>


    /**
     * 足球详情- 二级详情/百家详情
     * @param matchId 比赛id
     * @param companyId 公司id
     * @param type 赔率类型
     */
    @POST("/api/football/matches/detail_odds_list")
    @FormUrlEncoded
    fun getOddsList(
        @Field("match_id") matchId: String,
        @Field("company_id") companyId: String,
        @Field("type") type: String,
    ): Observable<ApiBaseResponse<MatchesDetailObbsListEntity>>

    /**
     * 足球详情-阵容
     */
    @POST("/api/football/matches/detail_lineup")
    @FormUrlEncoded
    fun getMatchLineup(
        @Field("match_id") matchId: String
    ): Observable<ApiBaseResponse<MatchesDetailLineupEntity>>

    /**
     * 足球详情-tab_card
     */
    @POST("/api/football/matches/detail_tabcard")
    @FormUrlEncoded
    fun getMatchTabCard(
        @Field("match_id") matchId: String,
    ): Observable<ApiBaseResponse<FootBallDetailTabEntity>>

    /**
     * 球员-信息
     */
    @POST("/api/player/player_detail")
    @FormUrlEncoded
    fun getPlayerDetail(
        @Field("player_id") playerId: String,
    ): Observable<ApiBaseResponse<PlayerDetailEntity>>

    /**
     * 赛季 stage
     * @param seasonId   赛季id
     */
    @POST("/api/competition/season/stage")
    @FormUrlEncoded
    fun getLeagueRounds(
        @Field("season_id") seasonId: String?
    ): Observable<ApiBaseResponse<LeagueRoundEntity>>


    /**
     * 赛程表
     * @param seasonId   赛季id
     * @param roundNumber    轮次id
     * @param stageId    阶段id
     */
    @POST("/api/competition/season/stage_match")
    @FormUrlEncoded
    fun getStageMatches(
        @Field("stage_id") stageId: String?,
        @Field("round_id") roundNumber: String?,
        @Field("season_id") seasonId: String?,
    ): Observable<ApiBaseResponse<LeagueFixturesEntity>>

    /**
     * 联赛积分
     * @param seasonId   赛季id
     * @param identification    字符串标识
     * @param page        页数
     */
    @POST("/api/competition/season/team_stats")
    @FormUrlEncoded
    fun getTeamStats(
        @Field("page") page: Int,
        @Field("identification") identification: String?,
        @Field("season_id") seasonId: String?,
    ): Observable<ApiBaseResponse<LeagueTeamIntegralEntity>>

    /**
     * 球员统计
     * @param seasonId         赛季id
     * @param identification    字符串标识
     * @param page        页数
     */
    @POST("/api/competition/season/player_stats")
    @FormUrlEncoded
    fun getPlayerStats(
        @Field("page") page: Int,
        @Field("identification") identification: String?,
        @Field("season_id") seasonId: String?,
    ): Observable<ApiBaseResponse<LeaguePlayeIntegralEntity>>

    /**
     * 赛季listmenu
     * @param type    字符串标识
     */
    @POST("/api/competition/season/statsmenu")
    @FormUrlEncoded
    fun getSeasonStatsMenu(
        @Field("type") type: String,
    ): Observable<ApiBaseResponse<LeaguePlayerMenuEntity>>


    /**
     * 赛季-排名
     * @param season_id         赛季id
     */
    @POST("/api/competition/season/rank")
    @FormUrlEncoded
    fun getSeasonRank(
        @Field("season_id") season_id: String,
    ): Observable<ApiBaseResponse<LeagueRankEntity>>


    /**
     * 赛事-详情
     * @param competitionId         赛事id
     */
    @POST("/api/competition/detail")
    @FormUrlEncoded
    fun getLeagueDetail(
        @Field("competition_id") competitionId: String?,
    ): Observable<ApiBaseResponse<LeagueDetailEntity>>

    /**
     * 赛事筛选列表
     */
    @POST("/api/football/matches/filter")
    fun getFootballMatchesFilter(): Observable<ApiBaseResponse<FootballMatchesFilterEntity>>

    //endregion


    //region OK 视频
    /**
     * 视频列表
     * 路由URL: /api/video/list
     */
    @POST("/api/video/list")
    @FormUrlEncoded
    fun getVideoList(
        @Field("video_id") videoId: String?,
        @Field("author_id") author_id: String?,
        @Field("page") page: Int,
    ): Observable<ApiBaseResponse<VideoListBean>>

    /**
     * 播放视频
     * 路由URL: /api/video/play
     */
    @POST("/api/video/play")
    @FormUrlEncoded
    fun reportVideo(
        @Field("video_ids") videoId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 获取视频详情
     * 路由URL: /api/video/detail
     */
    @POST("/api/video/detail")
    @FormUrlEncoded
    fun getVideoDetail(
        @Field("video_id") videoId: String,
    ): Observable<ApiBaseResponse<VideoDetail>>


    /**
     * 视频-点赞
     * 路由URL:/api/video/like
     *       video_id
     *       like
     */
    @POST("/api/video/like")
    @FormUrlEncoded
    fun likeVideo(
        @Field("video_id") videoId: String,
        @Field("like") like: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 视频-分享
     * 路由URL:/api/video/share
     *       video_id
     */
    @POST("/api/video/share")
    @FormUrlEncoded
    fun shareVideo(
        @Field("video_id") videoId: String,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 视频-评论加载列表
     * 路由URL:/api/video/comment/list
     * top_comment_id pageToken
     */
    @POST("/api/video/comment/list")
    @FormUrlEncoded
    fun getVideoComments(
        @Field("video_id") videoId: String,
        @Field("top_comment_id") topCommentId: String,
        @Field("page") pageToken: String,
    ): Observable<ApiBaseResponse<VideoCommentListEntity>>

    /**
     * 视频-发布评论
     * 路由URL:/api/video/comment/add
     *       video_id
     *       content
     *       comment_id
     */
    @POST("/api/video/comment/add")
    @FormUrlEncoded
    fun postVideoComment(
        @Field("video_id") videoId: String,
        @Field("comment_id") commentId: String,
        @Field("content") content: String,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 视频-删除评论
     * 路由URL:/api/video/comment/del
     *       comment_id
     */
    @POST("/api/video/comment/del")
    @FormUrlEncoded
    fun deleteVideoComment(
        @Field("comment_id") commentId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 视频-评论点赞/取消点赞
     * 路由URL:/api/video/comment/like
     *        comment_id
     */
    @POST("/api/video/comment/like")
    @FormUrlEncoded
    fun likeComment(
        @Field("comment_id") commentId: String,
        @Field("like") like: String,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 视频-评论举报
     * 路由URL:/api/video/comment/report
     *        comment_id
     */
    @POST("/api/video/comment/report")
    @FormUrlEncoded
    fun reportComment(
        @Field("comment_id") commentId: String,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 视频-举报
     * 路由URL:/api/video/report
     *        video_id
     */
    @POST("/api/video/report")
    @FormUrlEncoded
    fun collectVideo(
        @Field("video_id") videoId: String,
    ): Observable<ApiBaseResponse<String>>



    //endregion

    //region OK球球

    /**
     * 球队信息
     * @param team_id   球队id
     */
    @POST("/api/team/team_detail")
    @FormUrlEncoded
    fun getTeamDetail(
        @Field("team_id") team_id: String,
    ): Observable<ApiBaseResponse<TeamDetailEntity>>

    /**
     * 球队荣誉
     * @param team_id   球队id
     */
    @POST("/api/team/team_honor")
    @FormUrlEncoded
    fun getTeamHonors(
        @Field("team_id") team_id: String,
    ): Observable<ApiBaseResponse<TeamHonorEntity>>


    /**
     * 球队赛程
     * @param team_id   球队id
     */
    @POST("/api/team/team_match")
    @FormUrlEncoded
    fun getTeamMatches(
        @Field("team_id") team_id: String,
    ): Observable<ApiBaseResponse<TeamMatchEntity>>


    /**
     * 球队 球员
     * @param team_id   球队id
     */
    @POST("/api/team/team_player")
    @FormUrlEncoded
    fun getTeamPlayers(
        @Field("team_id") team_id: String,
    ): Observable<ApiBaseResponse<List<TeamPlayerEntity>>>

    /**
     * 批量关注球员 战队 赛事
     * @param collect_team_ids 关注的球队id
     * @param collect_player_ids 关注的球员id
     * @param collect_leagues_ids 关注的赛事id
     */
    @POST("/api/favour/follow_all")
    @FormUrlEncoded
    fun addFavorite(
        @Field("collect_team_ids") collect_team_ids: String,
        @Field("collect_player_ids") collect_player_ids: String,
        @Field("collect_leagues_ids") collect_leagues_ids: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 删除关注球员 战队 赛事
     * @param delete_team_ids 要删除的球队id
     * @param delete_player_ids 要删除的球员id
     * @param delete_leagues_ids 要删除的赛事id
     */
    @POST("/api/favour/follow_delete")
    @FormUrlEncoded
    fun deleteFavorites(
        @Field("delete_team_ids") delete_team_ids: String,
        @Field("delete_player_ids") delete_player_ids: String,
        @Field("delete_leagues_ids") delete_leagues_ids: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 关注球员、球队、联赛接口
     * @param operate 关注/取消关注
     * @param id      联赛、球队、球员id
     * @param type    类型
     */
    @POST("/api/favour/follow_one")
    @FormUrlEncoded
    fun follow(
        @Field("operate") operate: Int,
        @Field("id") id: String,
        @Field("type") type: Int,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 获取关注球员、球队、联赛接口
     */
    @POST("/api/favour/follow_list")
    fun getFavourFollowList(): Observable<ApiBaseResponse<FavourFollowListEntity>>


    /**
     * 获取热门关注球员、球队、联赛接口
     */
    @POST("/api/favour/hot_follow_list")
    fun getFavourHotFollowList(): Observable<ApiBaseResponse<FavourHotFollowListEntity2>>


    //endregion

    //region 视频、 美女 资讯 模块


    /**
     * 视频作者信息
     * <p>
     * /api/author/info
     * POST
     * id 作者id
     */
    @POST("/api/author/info")
    @FormUrlEncoded
    fun getAuthorInfo(
        @Field("id") id: String,
    ): Observable<ApiBaseResponse<AuthorInfoEntity>>

    /**
     * 作者关注 / 取关
     * <p>
     * /api/author/follow
     * POST
     * author_id 要关注或者是取消关注的作者id
     * follow 关注/取消关注
     */
    @POST("/api/author/follow")
    @FormUrlEncoded
    fun followAuthor(
        @Field("author_id") authorId: String,
        @Field("follow") follow: Int,
    ): Observable<ApiBaseResponse<String>>


    /**
     * 作者-视频列表
     * <p>
     * /api/author/video/list
     * POST
     * id 作者id
     */
    @POST("/api/author/video/list")
    @FormUrlEncoded
    fun getAuthorVideoList(
        @Field("page") pageToken: Int,
        @Field("id") id: String,
    ): Observable<ApiBaseResponse<AuthorVideoListEntity>>

    /**
     * 作者 - 资讯
     * <p>
     * /api/author/news/list
     * POST
     * id 作者id
     */
    @POST("/api/author/news/list")
    @FormUrlEncoded
    fun getPublisherNewsList(
        @Field("page") page: Int,
        @Field("id") id: String,
    ): Observable<ApiBaseResponse<NewsListEntity>>

    //endregion

    //region 投票 模块

    /**
     * 资讯详情- 获取投票内容
     * news_id 资讯id
     * /api/vote/detail
     */
    @POST("/api/vote/detail")
    @FormUrlEncoded
    fun getVoteDetail(
        @Field("news_id") newsId: String
    ): Observable<ApiBaseResponse<VoteDetailEntity>>

    /**
     * 资讯详情- 投票
     * vote_id 投票id
     * opt_ids 选项id
     * /api/vote/vote
     */
    @POST("/api/vote/vote")
    @FormUrlEncoded
    fun vote(
        @Field("vote_id") voteId: String,
        @Field("opt_ids") optIds: String
    ): Observable<ApiBaseResponse<VoteDetailEntity>>
    //endregion

    //region 版本管理

    @POST("/api/common/config")
    fun commonConfig(): Observable<ApiBaseResponse<CommonConfigEntity>>

    //endregion

    /**
     * 版本更新
     */
    @POST("/api/common/escalation")
    fun appUpdateRequest(): Observable<ApiBaseResponse<AppUpdateEntity>>


    //region 地址

    /**
     * 获取用户地址
     */
    @POST("/api/user/address/list")
    fun getUserAddressList(): Observable<ApiBaseResponse<UserAddressListEntity>>

    /**
     * 设置默认地址
     */
    @POST("/api/user/address/default/set")
    @FormUrlEncoded
    fun selectAddress(
        @Field("address_id") addressId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 删除地址
     */
    @POST("/api/user/address/del")
    @FormUrlEncoded
    fun deleteUserAddress(
        @Field("address_id") addressId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 编辑地址
     */
    @POST("/api/user/address/edit")
    @FormUrlEncoded
    fun updateUserAddress(
        @Field("full_name") fullname: String,
        @Field("mobile") mobile: String,
        @Field("region") region: String,
        @Field("city") city: String,
        @Field("township") township: String,
        @Field("address") address: String,
        @Field("address_id") addressId: String,
    ): Observable<ApiBaseResponse<String>>

    /**
     * 添加地址
     */
    @POST("/api/user/address/add")
    @FormUrlEncoded
    fun saveUserAddress(
        @Field("full_name") fullname: String,
        @Field("mobile") mobile: String,
        @Field("region") region: String,
        @Field("city") city: String,
        @Field("township") township: String,
        @Field("address") address: String,
    ): Observable<ApiBaseResponse<AddUserAddressEntity>>

    //endregion

    //region 日志

    @FormUrlEncoded
    @Headers("Domain-Name: logConfig")//头部该属性，动态添加域名
    @POST("/")
    fun getLogConfig(
        @Field("verid") verid: String,
        @Field("appid") appid: String,
        @Field("sign") sign: String
    ): Observable<ApiBaseResponse<LogConfigEntity>>

    //endregion

    /**
     * 支付结果上报
     */
    @POST("/api/payment/report")
    @FormUrlEncoded
    fun reportPurchase(
        @Field("report_data") reportData: String,
    ): Observable<ApiBaseResponse<String>>


    //region OK象 diamondLog

    /**钻石获取记录
     * 钻石列表
     * 路由URL:/api/diamond/log
     */
    @POST("/api/diamond/log")
    @FormUrlEncoded
    fun getDiamondList(
        @Field("page") page: Int,
    ): Observable<ApiBaseResponse<DiamondListEntity>>

    /**Banner点击上报
     */
    @POST("/api/stats/banner/click")
    @FormUrlEncoded
    fun getBanner(
        @Field("banner_id") banner_id: String,
    ): Observable<ApiBaseResponse<String>>


    //endregion

}
