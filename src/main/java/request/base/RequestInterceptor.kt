/*
 * A request interceptor type that adds no members to its base class.
 */
package request.base

class RequestInterceptor : RequestBase()
