/*
 * Dagger factory that creates a new config DTO mapper around the JSON serializer from its provider
 * on each get() call. newInstance lets callers build a mapper directly.
 */
package co.brivedex.imis.core.config.data.mapper;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;

public final class AppConfigDtoMapper_Factory implements Factory {
  private final Factory jsonProvider;

  private AppConfigDtoMapper_Factory(Factory jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AppConfigDtoMapper get() {
    return newInstance((Json) jsonProvider.get());
  }

  public static AppConfigDtoMapper_Factory create(Factory jsonProvider) {
    return new AppConfigDtoMapper_Factory(jsonProvider);
  }

  public static AppConfigDtoMapper newInstance(Json json) {
    return new AppConfigDtoMapper(json);
  }
}
