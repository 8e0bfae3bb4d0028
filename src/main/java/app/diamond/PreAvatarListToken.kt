/*
 * Gson type token that carries the generic type List<PreAvatarEntity> for deserialization.
 */
package app.diamond

import com.google.gson.reflect.TypeToken
import com.mivetia.oksports.model.PreAvatarEntity

class PreAvatarListToken : TypeToken<List<PreAvatarEntity>>()
