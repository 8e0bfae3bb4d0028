/*
 * Pass-through mapper that stores each settings response's entity and data in UserDataCache, then
 * returns the same response unchanged.
 */
package app.net.api;

import com.mivetia.frame.net.ApiBaseResponse;
import com.mivetia.oksports.model.FootballMatchesSettingEntity;

import app.cache.UserDataCache;

public class SettingsMapper implements io.reactivex.functions.Function<ApiBaseResponse<FootballMatchesSettingEntity>, ApiBaseResponse<FootballMatchesSettingEntity>> {
    @Override
    public ApiBaseResponse<FootballMatchesSettingEntity> apply(ApiBaseResponse<FootballMatchesSettingEntity> response) {
        // Runs for every response, including one whose entity is null. The cache receives that
        // value as it is.
        UserDataCache.INSTANCE.setMatchesSettingEntity(response.getEntity(),response.getData());
        return response;
    }
}
