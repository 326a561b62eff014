package unnamed;

/**
 * Destination that supplies default transitions and default start arguments.
 */
public interface DefaultArgsDestination extends NavRoute, TypedNavRoute {
  NavTransitions getDefaultTransitions();
  Object getDefaultStartArgs();
}
