package services

/**
 * The account's own actions (AccountRepository), as the settings screen is given them.
 */
interface MediaController
