package co.brivedex.imis.core.config.data.mapper;

import kotlinx.serialization.json.Json;

import w9.c_2;

public final class AppConfigDtoMapper_Factory implements c_2 {
  private final c_2 jsonProvider;

  private AppConfigDtoMapper_Factory(c_2 jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AppConfigDtoMapper get() {
    // Each call asks the provider for Json and builds a new mapper; nothing is cached here.
    return newInstance((Json) jsonProvider.get());
  }

  public static AppConfigDtoMapper_Factory create(c_2 jsonProvider) {
    return new AppConfigDtoMapper_Factory(jsonProvider);
  }

  public static AppConfigDtoMapper newInstance(Json json) {
    return new AppConfigDtoMapper(json);
  }
}
