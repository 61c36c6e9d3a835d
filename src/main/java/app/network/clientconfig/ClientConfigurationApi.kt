package app.network.clientconfig

import Bp.f_2
import Bp.t_2
import com.aa.swipe.network.domains.infrastructure.model.ClientConfigurationResult
import yp.w_2

/**
 * Configurations are requested by name; maxResults is nullable and may be omitted by callers.
 */
interface ClientConfigurationApi {

    @f_2(" /api/clientconfigurations")
    suspend fun fetchClientConfigurations(
        @t_2("name") names: List<String>,
        @t_2("maxResults") maxResults: Int?,
    ): w_2<ClientConfigurationResult>
}
