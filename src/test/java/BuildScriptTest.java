/*
 * Runs BuildScript through RunBuildScript.runBuildScript on a workspace built with ProjectBuilder
 * and checks the result in two cases: with the sibling api module present, it checks the module's
 * compileOnly dependencies; without it, it checks the failure.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.UnknownProjectException;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ProjectDependency;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;

class BuildScriptTest {
    @Test
    void runDeclaresTheModulesCompileOnlyDependencies() {
        Project root = ProjectBuilder.builder().withName("workspace").build();
        Project api = ProjectBuilder.builder().withName("basic-training-able-api").withParent(root).build();
        // List.copyOf turns the dependency set into a list so that each entry can be checked by
        // its position.
        List<Dependency> dependencies = List.copyOf(
            RunBuildScript.runBuildScript(root).getConfigurations().getByName("compileOnly").getDependencies());

        assertEquals(3, dependencies.size());
        assertEquals("com.liferay.portal", dependencies.get(0).getGroup());
        assertEquals("release.portal.api", dependencies.get(0).getName());
        // The portal API is declared without a version, unlike commons-math3 below.
        assertNull(dependencies.get(0).getVersion());
        assertEquals("org.apache.commons", dependencies.get(1).getGroup());
        assertEquals("commons-math3", dependencies.get(1).getName());
        assertEquals("3.6.1", dependencies.get(1).getVersion());
        // Comparing project objects passes only if the dependency resolves to the very api project
        // built above.
        assertEquals(api, ((ProjectDependency) dependencies.get(2)).getDependencyProject());
    }

    @Test
    void runThrowsGradlesOwnExceptionWhenTheApiModuleIsMissing() {
        // No api child is built here, so the lookup of that path fails.
        Project root = ProjectBuilder.builder().withName("workspace").build();

        // The exception escapes runBuildScript itself, and its message must name the missing
        // project path.
        UnknownProjectException thrown = assertThrows(UnknownProjectException.class, () -> RunBuildScript.runBuildScript(root));
        assertTrue(thrown.getMessage().contains("':basic-training-able-api'"), thrown.getMessage());
    }
}
