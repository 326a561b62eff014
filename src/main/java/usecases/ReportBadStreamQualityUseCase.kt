package usecases

/** Reports a stream whose quality the viewer found bad; MuxViewModel keeps it. */
interface ReportBadStreamQualityUseCase
