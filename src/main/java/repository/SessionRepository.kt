package repository

import session.CurrentSessionRepository

/**
 * The signed-in session as the settings, account and main screens are given it (AuthSessionManager).
 */
interface SessionRepository : CurrentSessionRepository
