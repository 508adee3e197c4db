package app.campaign.remote

import gj.d_2

import hj.l_2

import kj.S_2

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RemoteCampaignDataSource(@JvmField val client: Ui.a_2) : CampaignDataSource {

    /**
     * Requests the given URL without authentication and returns the response body as a string.
     */
    override suspend fun getCampaigns(identifier: String): String {
        val request = d_2()
        Bj.c_2.m(request, identifier)
        // Every request carries the header No-Authentication: true.
        request.c.d("No-Authentication", "true")
        request.c(S_2.b)
        val response: hj.c_2 = l_2(request, this.client).c()
        val call = response.c()
        val type = typeOf<String>()
        // The body is decoded as String using reified type information, then cast.
        return call.a(xj.a_2(String::class, type.javaType, type)) as String
    }
}
