/*
 * Holds a player's role. SdkManager.reportExtendData posts it as server_id, role_id, role_name and
 * role_level, so unset strings go out as the text "null" and an unset level as 0.
 */
package cn.draritro.commonsdk.entry;

/**
 * 角色信息
 */
public class CommonSdkExtendData {

	private String serverId;
	private String roleId;
	private String roleName;
	private int roleLevel;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

}
