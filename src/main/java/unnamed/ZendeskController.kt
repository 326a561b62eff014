package unnamed

/**
 * The app's Zendesk support, which the main activity provides to its screens
 * ([AppLocals.LocalZendeskController]); LambdaCallbackHandler case 25 opens its help center.
 */
class ZendeskController
