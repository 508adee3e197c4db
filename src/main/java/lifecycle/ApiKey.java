/*
 * Immutable composite key made from an api, its options and a string, for use in hash-based
 * lookup. The hash is computed once in the constructor from the same three values that equals
 * compares, so hashCode does no work per call.
 */
package lifecycle;

import java.util.Arrays;

import api.ServiceApi;
import util.Equality;

public final class ApiKey
  <O extends ServiceApi.Options>
{
  public final ServiceApi api;
  public final int hash;
  public final ServiceApi.Options options;
  public final String key;
  
  public ApiKey(ServiceApi paramApi, ServiceApi.Options paramOptions, String paramString)
  {
    api = paramApi;
    options = paramOptions;
    key = paramString;
    // Arrays.hashCode treats a null element as 0, so a null options or key still yields a hash.
    hash = Arrays.hashCode(new Object[] { api, options, paramString });
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool;
    if (paramObject == null)
    {
      bool = false;
    }
    else if (paramObject == this)
    {
      bool = true;
    }
    else if ((paramObject instanceof ApiKey))
    {
      ApiKey localApiKey = (ApiKey)paramObject;
      ServiceApi localApi = api;
      ServiceApi otherApi = localApiKey.api;
      bool = (Equality.areEqual(localApi, otherApi)) && (Equality.areEqual(options, localApiKey.options)) && (Equality.areEqual(key, localApiKey.key));
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    return hash;
  }
}
