package co.brivedex.imis;

/**
 * The singleton component implements this, and Hilt_ImisApplication casts the component to it to
 * inject the application once.
 */
public interface ImisApplication_GeneratedInjector {
  void injectImisApplication(ImisApplication imisApplication);
}
