/*
 * Creates two experiment-reporting flags through FlagRegistry.factory when the class loads, both
 * with the value true.
 */
package unnamed;

public final class MeasurementExperimentFlags {
  public static final ConfigFlag passthroughExperimentReporting;
  public static final ConfigFlag phenotypeExperimentReporting;

  static {
    FlagFactory flagFactory = FlagRegistry.factory;
    passthroughExperimentReporting =
        flagFactory.createFlag(
            "measurement.experiment.enable_passthrough_experiment_reporting", true);
    phenotypeExperimentReporting =
        flagFactory.createFlag(
            "measurement.experiment.enable_phenotype_experiment_reporting", true);
  }
}
