// Stands in for Gradle, which does not run here: it builds the Liferay workspace with Gradle's own
// ProjectBuilder, hands the module to BuildScript as Gradle's script runner does, and prints what
// the script declared on the module's compileOnly configuration.
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ProjectDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

public class RunBuildScript {
    public static void main(String[] args) {
        Project root = ProjectBuilder.builder().withName("workspace").build();
        // The api sibling must exist before the script runs; without it the script throws
        // UnknownProjectException.
        ProjectBuilder.builder().withName("basic-training-able-api").withParent(root).build();
        Project module = runBuildScript(root);
        for (Dependency dependency : module.getConfigurations().getByName("compileOnly").getDependencies()) {
            // Project dependencies print as their path, others as group:name, adding :version only
            // when one is set.
            System.out.println(dependency instanceof ProjectDependency
                ? "project " + ((ProjectDependency) dependency).getDependencyProject().getPath()
                : dependency.getGroup() + ":" + dependency.getName() + (dependency.getVersion() == null ? "" : ":" + dependency.getVersion()));
        }
        // ProjectBuilder leaves a non-daemon thread running.
        System.exit(0);
    }

    // The module basic-training-able-impl under root, with the java plugin that the Liferay workspace
    // applies, after BuildScript has run on it.
    static Project runBuildScript(Project root) {
        Project module = ProjectBuilder.builder().withName("basic-training-able-impl").withParent(root).build();
        // The java plugin creates compileOnly; without it the lookup in main would throw.
        module.getPluginManager().apply("java");
        BuildScript script = new BuildScript();
        // init must come before run.
        script.init(module, ((ProjectInternal) module).getServices());
        script.run();
        return module;
    }
}
