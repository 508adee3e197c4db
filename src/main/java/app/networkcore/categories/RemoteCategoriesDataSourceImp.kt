package app.networkcore.categories

import timber.log.Timber

import app.errors.ExceptionUtils
import app.networkcore.datasource.RemoteApiRequestConfig
import app.networkcore.datasource.RemoteDataSource
import app.result.Result
import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.remote.response.category.RemoteCategoryWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RemoteCategoriesDataSourceImp(
    private val remoteDataSource: RemoteDataSource
) : CategoriesDataSource {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getCategories(owner: String, label: String): Result<RemoteCategoryWrapper> {
        // For owner "a" and label "b" the path is "navigation/a/b/"; values are inserted
        // unescaped.
        val path = "navigation/$owner/$label/"

        try {
            val engine = remoteDataSource.engine

            val requestBuilder = gj.d_2()
            Bj.c_2.m(requestBuilder, path)
            RemoteDataSource.configureRequest(requestBuilder, null)
            bj.Y_2.d(requestBuilder, RemoteApiRequestConfig(remoteDataSource))
            requestBuilder.c(kj.S_2.b)
            val attributes: kj.d_2? = kj.d_2.a_2.a
            // These attributes are applied only when present.
            if (attributes != null) {
                kj.Q_2.b(requestBuilder, attributes)
            }

            val response: hj.c_2 = hj.l_2(requestBuilder, engine).c()

            // Only a status accepted by this check is parsed as categories; any other status has
            // its body read as an AdvanceError.
            if (Il.i_2.q(response.g())) {
                try {
                    return Result.Success(response.c().a(xj.a_2(RemoteCategoryWrapper::class, typeOf<RemoteCategoryWrapper>().javaType, typeOf<RemoteCategoryWrapper>())) as RemoteCategoryWrapper)
                } catch (e: bl.g_2) {
                    Timber.e("Error while serializationException: ${e.message}")
                    return Result.Failure(
                        AdvanceError(
                            "ResponseFailed",
                            response.g().a.toString(),
                            response.c().a(xj.a_2(String::class, typeOf<String>().javaType, typeOf<String>())) as String,
                            e
                        )
                    )
                }
            } else {
                return Result.Failure(response.c().a(xj.a_2(AdvanceError::class, typeOf<AdvanceError>().javaType, typeOf<AdvanceError>())) as AdvanceError)
            }
        } catch (e: bj.e_2) {
            Timber.e("RequestException: Error while building result object: $e")
            // The response body is read as the message; if that read throws, the exception's own
            // field is used in its place.
            return try {
                val message = e.a.c().a(xj.a_2(String::class, typeOf<String>().javaType, typeOf<String>())) as String
                Result.Failure(AdvanceError("ClientRequestException", e.a.g().a.toString(), message, e))
            } catch (bodyError: Exception) {
                Timber.e("Error while serializationException: ${e.b}")
                Result.Failure(AdvanceError("RequestException", e.a.g().a.toString(), e.b, e))
            }
        } catch (e: bj.b0_2) {
            Timber.e("ResponseException: Error while building result object: $e")
            val message = e.a.c().a(xj.a_2(String::class, typeOf<String>().javaType, typeOf<String>())) as String
            return Result.Failure(AdvanceError("ResponseException", e.a.g().a.toString(), message, e))
        } catch (e: Exception) {
            Timber.e("Error while executing request: $e")
            ExceptionUtils.logException(e)
            return Result.Failure(ExceptionUtils.toAdvanceError(e))
        }
    }
}
